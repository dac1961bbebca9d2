package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn start! [] (let [port (:port global-conf)] (netty/start port) (println "Listening on port" port)))
public final class core$start_BANG_ extends AFunction {
    private static final Var nettyStartVar = RT.var("cylavio.netty", "start");
    private static final Var globalConfVar = RT.var("cylavio.core", "global-conf");
    private static final Var printlnVar = RT.var("clojure.core", "println");
    private static final Keyword portKeyword = RT.keyword(null, "port");

    @Override
    public Object invoke() {
        Object port = portKeyword.invoke(globalConfVar.getRawRoot());
        ((IFn) nettyStartVar.getRawRoot()).invoke(port);
        return ((IFn) printlnVar.getRawRoot()).invoke("Listening on port", port);
    }
}
