package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

import org.jboss.netty.channel.ExceptionEvent;

// (defn -exceptionCaught [this ctx e]
//   (.write (.getChannel e) (with-out-str (rpc/die :exception (str (.getCause e))))))
// Anything thrown while a request is read or run arrives here.
public final class handlers$_exceptionCaught extends AFunction {
    private static final Var outVar = RT.var("clojure.core", "*out*");
    private static final Var strVar = RT.var("clojure.core", "str");
    private static final Var dieVar = RT.var("cylavio.rpc", "die");
    private static final Keyword exceptionKeyword = RT.keyword(null, "exception");

    @Override
    public Object invoke(Object self, Object ctx, Object e) {
        ExceptionEvent event = (ExceptionEvent) e;
        StringWriter out = new StringWriter();
        Var.pushThreadBindings(RT.map(outVar, out));
        try {
            ((IFn) dieVar.getRawRoot()).invoke(exceptionKeyword, ((IFn) strVar.getRawRoot()).invoke(event.getCause()));
        } finally {
            Var.popThreadBindings();
        }
        return event.getChannel().write(out.toString());
    }
}
