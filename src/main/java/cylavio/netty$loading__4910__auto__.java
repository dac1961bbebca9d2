package cylavio;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (with-loading-context (refer 'clojure.core)) of the cylavio.netty ns form.
public final class netty$loading__4910__auto__ extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
