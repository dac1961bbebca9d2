package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn auto-resolve [f-str] ...): resolves "ns/fn" to its var, requiring the namespace first when
 * it is not loaded yet; a namespace that cannot be found throws.
 */
public final class rpc$auto_resolve extends AFunction {
    private static final Var symbolVar = RT.var("clojure.core", "symbol");
    private static final Var namespaceVar = RT.var("clojure.core", "namespace");
    private static final Var findNsVar = RT.var("clojure.core", "find-ns");
    private static final Var requireVar = RT.var("clojure.core", "require");
    private static final Var resolveVar = RT.var("clojure.core", "resolve");

    @Override
    public Object invoke(Object fStr) {
        IFn symbol = (IFn) symbolVar.getRawRoot();
        Object sym = symbol.invoke(fStr);
        Object ns = ((IFn) namespaceVar.getRawRoot()).invoke(sym);
        if (ns != null && ((IFn) findNsVar.getRawRoot()).invoke(symbol.invoke(ns)) == null) {
            ((IFn) requireVar.getRawRoot()).invoke(symbol.invoke(ns));
        }
        return ((IFn) resolveVar.getRawRoot()).invoke(sym);
    }
}
