package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn dispatch [[f-str & args :as whole]]
 *   (if-let [f (cached-auto-resolve f-str)] (prn-call f args) (die :not-found whole)))
 */
public final class rpc$dispatch extends AFunction {
    private static final Var cachedAutoResolveVar = RT.var("cylavio.rpc", "cached-auto-resolve");
    private static final Var prnCallVar = RT.var("cylavio.rpc", "prn-call");
    private static final Var dieVar = RT.var("cylavio.rpc", "die");
    private static final Keyword notFoundKeyword = RT.keyword(null, "not-found");

    @Override
    public Object invoke(Object whole) {
        Object f = ((IFn) cachedAutoResolveVar.getRawRoot()).invoke(RT.nth(whole, 0, null));
        if (f != null && f != Boolean.FALSE) {
            return ((IFn) prnCallVar.getRawRoot()).invoke(f, RT.next(whole));
        }
        return ((IFn) dieVar.getRawRoot()).invoke(notFoundKeyword, whole);
    }
}
