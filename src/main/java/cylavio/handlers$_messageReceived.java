package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

import org.jboss.netty.channel.MessageEvent;

// (defn -messageReceived [this ctx e]
//   (.write (.getChannel e) (with-out-str (rpc/dispatch (read-string (.getMessage e))))))
public final class handlers$_messageReceived extends AFunction {
    private static final Var outVar = RT.var("clojure.core", "*out*");
    private static final Var readStringVar = RT.var("clojure.core", "read-string");
    private static final Var dispatchVar = RT.var("cylavio.rpc", "dispatch");

    @Override
    public Object invoke(Object self, Object ctx, Object e) {
        MessageEvent event = (MessageEvent) e;
        StringWriter out = new StringWriter();
        Var.pushThreadBindings(RT.map(outVar, out));
        try {
            ((IFn) dispatchVar.getRawRoot()).invoke(((IFn) readStringVar.getRawRoot()).invoke(event.getMessage()));
        } finally {
            Var.popThreadBindings();
        }
        return event.getChannel().write(out.toString());
    }
}
