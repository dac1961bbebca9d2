/*
 * Sets up the cylavio.rpc Clojure namespace when this class is initialized. The static block first
 * fills the static fields with interned Vars, symbols, keywords and metadata maps. It then pushes
 * namespace and class-loader bindings and runs load, which switches into the namespace and runs
 * its setup functions. Finally load gives auto-resolve, cached-auto-resolve, die, prn-call and
 * dispatch their metadata and root values. The fields are shared by both methods, so initConstants
 * must run before load.
 */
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

/**
 * All members are static, so the namespace is set up once, when the JVM initializes this class.
 */
public class rpc__init {
	
    static {
        try {
            // Runs first because load reads every field that this call assigns.
            initConstants();
            // Uses the class loader of this class so that namespace code is resolved against it.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.rpc__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed just above, even when load throws, so the thread is not
                // left in this namespace.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Rethrows any failure without wrapping it, so class initialization fails with the
            // original exception.
            throw Util.sneakyThrow(thrown);
        }
    }

    /**
     * Switches to the cylavio.rpc namespace first so every Var bound below belongs to it.
     */
    public static void load() throws Exception {
        ((IFn)inNsVar.getRawRoot()).invoke(currentNsSymbol);
        ((IFn)(new rpc$loading__4910__auto__())).invoke();
        // The two symbols are "cylavio.rpc" and "clojure.core", so this test is true and the
        // transaction always runs.
        if(!(currentNsSymbol).equals(coreNsSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new rpc$fn__300()));
        }

        autoResolveVar.setMeta((IPersistentMap)autoResolveMeta);
        autoResolveVar.bindRoot(new rpc$auto_resolve());
        cachedAutoResolveVar.setMeta((IPersistentMap)cachedAutoResolveMeta);
        // Must follow the binding of auto-resolve, or memoize would wrap an unbound root. Memoize
        // captures the function value rather than the Var, so rebinding auto-resolve later does
        // not change cached-auto-resolve.
        cachedAutoResolveVar.bindRoot(((IFn)memoizeVar.getRawRoot()).invoke(autoResolveVar.getRawRoot()));
        dieVar.setMeta((IPersistentMap)dieMeta);
        dieVar.bindRoot(new rpc$die());
        prnCallVar.setMeta((IPersistentMap)prnCallMeta);
        prnCallVar.bindRoot(new rpc$prn_call());
        dispatchVar.setMeta((IPersistentMap)dispatchMeta);
        dispatchVar.bindRoot(new rpc$dispatch());
    }

    public rpc__init() {
    }

    /**
     * Interns each name before any Var is bound, so the Vars exist but hold no root until load
     * runs.
     */
    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        currentNsSymbol = (AFn)Symbol.intern(null, "cylavio.rpc");
        coreNsSymbol = (AFn)Symbol.intern(null, "clojure.core");
        autoResolveVar = (Var)RT.var("cylavio.rpc", "auto-resolve");
        fileKeyword = (Keyword)RT.keyword(null, "file");
        columnKeyword = (Keyword)RT.keyword(null, "column");
        // A single boxed 1 is shared as the column value in every metadata map.
        columnOne = Integer.valueOf(1);
        lineKeyword = (Keyword)RT.keyword(null, "line");
        autoResolveLine = Integer.valueOf(6);
        arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
        autoResolveArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "f-str"))}));
        // Arglist [f-str]; line 6 of cylavio/rpc.clj.
        autoResolveMeta = (AFn)RT.map(new Object[]{arglistsKeyword, autoResolveArglists, columnKeyword, columnOne, lineKeyword, autoResolveLine, fileKeyword, "cylavio/rpc.clj"});
        cachedAutoResolveVar = (Var)RT.var("cylavio.rpc", "cached-auto-resolve");
        cachedAutoResolveLine = Integer.valueOf(13);
        // Unlike the other maps, this one has no arglists entry, since the root value is built by
        // memoize.
        cachedAutoResolveMeta = (AFn)RT.map(new Object[]{columnKeyword, columnOne, lineKeyword, cachedAutoResolveLine, fileKeyword, "cylavio/rpc.clj"});
        memoizeVar = (Var)RT.var("clojure.core", "memoize");
        dieVar = (Var)RT.var("cylavio.rpc", "die");
        dieLine = Integer.valueOf(15);
        dieArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "error-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));
        dieMeta = (AFn)RT.map(new Object[]{arglistsKeyword, dieArglists, columnKeyword, columnOne, lineKeyword, dieLine, fileKeyword, "cylavio/rpc.clj"});
        prnCallVar = (Var)RT.var("cylavio.rpc", "prn-call");
        prnCallLine = Integer.valueOf(21);
        prnCallArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "f"), Symbol.intern(null, "args"))}));
        prnCallMeta = (AFn)RT.map(new Object[]{arglistsKeyword, prnCallArglists, columnKeyword, columnOne, lineKeyword, prnCallLine, fileKeyword, "cylavio/rpc.clj"});
        dispatchVar = (Var)RT.var("cylavio.rpc", "dispatch");
        dispatchLine = Integer.valueOf(25);
        // The param vector holds one vector pattern, whose first element is destructured as [f-str
        // & args :as whole]. For example, dispatch receives a single sequence whose head is itself
        // a sequence that starts with f-str.
        dispatchArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(RT.vector(RT.vector(Symbol.intern(null, "f-str"), Symbol.intern(null, "&"), Symbol.intern(null, "args"), RT.keyword(null, "as"), Symbol.intern(null, "whole"))))}));
        dispatchMeta = (AFn)RT.map(new Object[]{arglistsKeyword, dispatchArglists, columnKeyword, columnOne, lineKeyword, dispatchLine, fileKeyword, "cylavio/rpc.clj"});
    }

    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn coreNsSymbol;
    public static Var autoResolveVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnOne;
    public static Keyword lineKeyword;
    public static Object autoResolveLine;
    public static Keyword arglistsKeyword;
    public static Object autoResolveArglists;
    public static AFn autoResolveMeta;
    public static Var cachedAutoResolveVar;
    public static Object cachedAutoResolveLine;
    public static AFn cachedAutoResolveMeta;
    public static Var memoizeVar;
    public static Var dieVar;
    public static Object dieLine;
    public static Object dieArglists;
    public static AFn dieMeta;
    public static Var prnCallVar;
    public static Object prnCallLine;
    public static Object prnCallArglists;
    public static AFn prnCallMeta;
    public static Var dispatchVar;
    public static Object dispatchLine;
    public static Object dispatchArglists;
    public static AFn dispatchMeta;
}
