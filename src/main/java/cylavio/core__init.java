package cylavio;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

// Namespace loader for cylavio.core: builds the var and metadata constants, then binds the namespace's vars.
public class core__init {
    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn coreNsSymbol;
    public static Var readClojureVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnOne;
    public static Keyword lineKeyword;
    public static Object readClojureLine;
    public static Keyword arglistsKeyword;
    public static Object readClojureArglists;
    public static Keyword privateKeyword;
    public static AFn readClojureMeta;
    public static Var globalConfVar;
    public static Object globalConfLine;
    public static AFn globalConfMeta;
    public static Var startVar;
    public static Object startLine;
    public static Object startArglists;
    public static AFn startMeta;
    public static Var mainVar;
    public static Object mainLine;
    public static Object mainArglists;
    public static AFn mainMeta;

    static {
        // Constants must exist before load() runs, since load() dereferences every static Var and
        // metadata map set here.
        try {
            initConstants();
            // Pushes thread bindings for the namespace and loader; the finally below pops them
            // even when load() throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.core__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // The JVM reports anything thrown from a static initializer as
            // ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
        ((IFn) new core$loading__4910__auto__()).invoke();
        // The transaction runs only when the namespace being loaded is not clojure.core.
        if (!currentNsSymbol.equals(coreNsSymbol)) {
            LockingTransaction.runInTransaction((Callable) new core$fn__349());
        }
        // Each var gets its metadata before its root binding.
        readClojureVar.setMeta((IPersistentMap) readClojureMeta);
        readClojureVar.bindRoot(new core$read_clojure());
        globalConfVar.setMeta((IPersistentMap) globalConfMeta);
        // Evaluated once at class load: read-clojure must already be bound (just above), and an
        // exception here aborts loading of the whole namespace.
        globalConfVar.bindRoot(((IFn) readClojureVar.getRawRoot()).invoke("config.clj"));
        startVar.setMeta((IPersistentMap) startMeta);
        startVar.bindRoot(new core$start_BANG_());
        mainVar.setMeta((IPersistentMap) mainMeta);
        mainVar.bindRoot(new core$_main());
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        currentNsSymbol = (AFn) Symbol.intern(null, "cylavio.core");
        coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
        readClojureVar = (Var) RT.var("cylavio.core", "read-clojure");
        fileKeyword = (Keyword) RT.keyword(null, "file");
        columnKeyword = (Keyword) RT.keyword(null, "column");
        columnOne = Integer.valueOf(1);
        lineKeyword = (Keyword) RT.keyword(null, "line");
        readClojureLine = Integer.valueOf(11);
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        readClojureArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "filename")})}));
        privateKeyword = (Keyword) RT.keyword(null, "private");
        // Marks read-clojure private with arglists ([filename]) and source position line 11,
        // column 1.
        readClojureMeta = (AFn) RT.map(new Object[]{
                arglistsKeyword,
                readClojureArglists,
                columnKeyword,
                columnOne,
                privateKeyword,
                Boolean.TRUE,
                lineKeyword,
                readClojureLine,
                fileKeyword,
                "cylavio/core.clj",
        });
        globalConfVar = (Var) RT.var("cylavio.core", "global-conf");
        globalConfLine = Integer.valueOf(15);
        globalConfMeta = (AFn) RT.map(new Object[]{
                columnKeyword,
                columnOne,
                lineKeyword,
                globalConfLine,
                fileKeyword,
                "cylavio/core.clj",
        });
        startVar = (Var) RT.var("cylavio.core", "start!");
        startLine = Integer.valueOf(17);
        startArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));

        startMeta = (AFn) RT.map(new Object[]{
                arglistsKeyword,
                startArglists,
                columnKeyword,
                columnOne,
                lineKeyword,
                startLine,
                fileKeyword,
                "cylavio/core.clj",
        });

        mainVar = (Var) RT.var("cylavio.core", "-main");
        mainLine = Integer.valueOf(23);
        // Variadic arglist: ([& args]).
        mainArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"), Symbol.intern(null, "args")})}));
        mainMeta = (AFn) RT.map(new Object[]{
                arglistsKeyword,
                mainArglists,
                columnKeyword,
                columnOne,
                lineKeyword,
                mainLine,
                fileKeyword,
                "cylavio/core.clj",
        });
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The declared return type
     * lets callers write "throw rethrow(t)", though the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
