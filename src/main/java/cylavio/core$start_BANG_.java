package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn start! [] (netty/start (:port global-conf)) (println "Listening on port" (:port global-conf)))
public final class core$start_BANG_ extends AFunction {
    private static final Var nettyStartVar = RT.var("cylavio.netty", "start");
    private static final Var globalConfVar = RT.var("cylavio.core", "global-conf");
    private static final Var printlnVar = RT.var("clojure.core", "println");
    private static final Keyword portKeyword = RT.keyword(null, "port");

    @Override
    public Object invoke() {
        ((IFn) nettyStartVar.getRawRoot()).invoke(portKeyword.invoke(globalConfVar.getRawRoot()));
        return ((IFn) printlnVar.getRawRoot()).invoke("Listening on port", portKeyword.invoke(globalConfVar.getRawRoot()));
    }
}
