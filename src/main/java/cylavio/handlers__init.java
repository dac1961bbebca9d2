package cylavio;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

// Namespace loader for cylavio.handlers, which NettyHandler loads: binds the two handler functions
// the server needs; every other NettyHandler method falls back to SimpleChannelHandler.
public class handlers__init {
    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn coreNsSymbol;
    public static Var messageReceivedVar;
    public static Var exceptionCaughtVar;

    static {
        try {
            initConstants();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.handlers__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
        ((IFn) new handlers$loading__4910__auto__()).invoke();
        if (!currentNsSymbol.equals(coreNsSymbol)) {
            LockingTransaction.runInTransaction((Callable) new handlers$fn__318());
        }
        messageReceivedVar.bindRoot(new handlers$_messageReceived());
        exceptionCaughtVar.bindRoot(new handlers$_exceptionCaught());
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        currentNsSymbol = (AFn) Symbol.intern(null, "cylavio.handlers");
        coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
        messageReceivedVar = (Var) RT.var("cylavio.handlers", "-messageReceived");
        exceptionCaughtVar = (Var) RT.var("cylavio.handlers", "-exceptionCaught");
    }

    // Rethrows any Throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
