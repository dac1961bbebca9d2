package cylavio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- read-clojure [filename] (read-string (slurp filename))): the file is read from the working directory.
public final class core$read_clojure extends AFunction {
    private static final Var readStringVar = RT.var("clojure.core", "read-string");
    private static final Var slurpVar = RT.var("clojure.core", "slurp");

    @Override
    public Object invoke(Object filename) {
        return ((IFn) readStringVar.getRawRoot()).invoke(((IFn) slurpVar.getRawRoot()).invoke(filename));
    }
}
