package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn prn-call [f args] (prn (apply f args))): the result reply, one line on *out*.
public final class rpc$prn_call extends AFunction {
    private static final Var prnVar = RT.var("clojure.core", "prn");
    private static final Var applyVar = RT.var("clojure.core", "apply");

    @Override
    public Object invoke(Object f, Object args) {
        return ((IFn) prnVar.getRawRoot()).invoke(((IFn) applyVar.getRawRoot()).invoke(f, args));
    }
}
