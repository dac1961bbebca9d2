package cylavio;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn die [error-id & args] (prn {:error error-id :args args})): the error reply, one line on *out*.
public final class rpc$die extends RestFn {
    private static final Var prnVar = RT.var("clojure.core", "prn");
    private static final Keyword errorKeyword = RT.keyword(null, "error");
    private static final Keyword argsKeyword = RT.keyword(null, "args");

    @Override
    public int getRequiredArity() {
        return 1;
    }

    @Override
    protected Object doInvoke(Object errorId, Object args) {
        return ((IFn) prnVar.getRawRoot()).invoke(RT.map(errorKeyword, errorId, argsKeyword, args));
    }
}
