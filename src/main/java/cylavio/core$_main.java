package cylavio;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn -main [& args] (start!))
public final class core$_main extends RestFn {
    private static final Var startVar = RT.var("cylavio.core", "start!");

    @Override
    public int getRequiredArity() {
        return 0;
    }

    @Override
    protected Object doInvoke(Object args) {
        return ((IFn) startVar.getRawRoot()).invoke();
    }
}
