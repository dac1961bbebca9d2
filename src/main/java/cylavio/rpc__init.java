package cylavio;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class rpc__init {
	
    static {
        try {
            // Constants must exist before load() reads them, so this runs first.
            __init0();
            // Pushes thread bindings for the namespace and class loader; the finally below pops
            // them even if loading throws, keeping the binding stack balanced.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.rpc__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, so class
            // initialisation fails with the original error.
            throw Util.sneakyThrow(thrown);
        }
    }

    /**
     * Switches to the cylavio.rpc namespace first so every Var bound below belongs to it.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)(new rpc$loading__4910__auto__())).invoke();
        // The two symbols differ, so this transaction always runs here.
        if(!(const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new rpc$fn__300()));
        }

        Var autoResolve = const__3;
        // Metadata (arglists, file, line, column) is attached before the root is bound.
        autoResolve.setMeta((IPersistentMap)const__11);
        autoResolve.bindRoot(new rpc$auto_resolve());
        Var cachedAutoResolve = const__12;
        cachedAutoResolve.setMeta((IPersistentMap)const__14);
        // Memoizes the value auto-resolve holds right now, so it must follow the bindRoot above.
        // Rebinding auto-resolve later leaves this cached function unchanged, and each distinct
        // argument's result is kept for as long as the cache is held.
        cachedAutoResolve.bindRoot(((IFn)const__15.getRawRoot()).invoke(const__3.getRawRoot()));
        Var die = const__16;
        die.setMeta((IPersistentMap)const__19);
        die.bindRoot(new rpc$die());
        Var prnCall = const__20;
        prnCall.setMeta((IPersistentMap)const__23);
        prnCall.bindRoot(new rpc$prn_call());
        Var dispatch = const__24;
        dispatch.setMeta((IPersistentMap)const__27);
        dispatch.bindRoot(new rpc$dispatch());
    }

    public rpc__init() {
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace makes this an unqualified symbol.
        const__1 = (AFn)Symbol.intern((String)null, "cylavio.rpc");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("cylavio.rpc", "auto-resolve");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = Integer.valueOf(1);
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = Integer.valueOf(6);
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f-str"))}));
        // Arglist [f-str]; line 6 of cylavio/rpc.clj.
        const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f-str"))})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(6), RT.keyword((String)null, "file"), "cylavio/rpc.clj"});
        const__12 = (Var)RT.var("cylavio.rpc", "cached-auto-resolve");
        const__13 = Integer.valueOf(13);
        const__14 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "file"), "cylavio/rpc.clj"});
        const__15 = (Var)RT.var("clojure.core", "memoize");
        const__16 = (Var)RT.var("cylavio.rpc", "die");
        const__17 = Integer.valueOf(15);
        const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "error-id"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))}));
        // Variadic: an error-id, then any number of args.
        const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "error-id"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "file"), "cylavio/rpc.clj"});
        const__20 = (Var)RT.var("cylavio.rpc", "prn-call");
        const__21 = Integer.valueOf(21);
        const__22 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "args"))}));
        const__23 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "args"))})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(21), RT.keyword((String)null, "file"), "cylavio/rpc.clj"});
        const__24 = (Var)RT.var("cylavio.rpc", "dispatch");
        const__25 = Integer.valueOf(25);
        const__26 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(RT.vector(Symbol.intern((String)null, "f-str"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "whole"))))}));
        // Arglist is a nested destructuring vector that binds f-str, the remaining items as args,
        // and the whole sequence as whole.
        const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(RT.vector(Symbol.intern((String)null, "f-str"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "whole"))))})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "file"), "cylavio/rpc.clj"});
    }

    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static AFn const__14;
    public static Var const__15;
    public static Var const__16;
    public static Object const__17;
    public static Object const__18;
    public static AFn const__19;
    public static Var const__20;
    public static Object const__21;
    public static Object const__22;
    public static AFn const__23;
    public static Var const__24;
    public static Object const__25;
    public static Object const__26;
    public static AFn const__27;
}
