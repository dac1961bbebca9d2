package cylavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.FileNotFoundException;
import java.io.StringWriter;

import org.junit.Test;

// cylavio.rpc/dispatch, loaded with require and called through its var, as the handler calls it.
public class RpcTest {
    private static String dispatch(String request) {
        RT.var("clojure.core", "require").invoke(Symbol.intern("cylavio.rpc"));
        StringWriter out = new StringWriter();
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            ((IFn) RT.var("cylavio.rpc", "dispatch")).invoke(RT.var("clojure.core", "read-string").invoke(request));
        } finally {
            Var.popThreadBindings();
        }
        return out.toString().trim();
    }

    @Test
    public void dispatchPrintsOneReplyLine() {
        assertEquals("3", dispatch("[\"clojure.core/+\" 1 2]"));
        assertNull(RT.var("clojure.core", "find-ns").invoke(Symbol.intern("clojure.set")));
        assertEquals("#{1 2}", dispatch("[\"clojure.set/union\" #{1} #{2}]"));
        assertEquals("{:error :not-found, :args ([\"clojure.core/nope\" 1])}", dispatch("[\"clojure.core/nope\" 1]"));
        assertThrows(FileNotFoundException.class, () -> dispatch("[\"no.such.ns/f\"]"));
    }
}
