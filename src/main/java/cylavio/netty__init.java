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

public class netty__init {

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
public static Keyword const__11;
public static AFn const__12;

static {
	try {
		// Fills the const fields first, because load reads them.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.netty__init")
				.getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed by pushNSandLoader even when load throws, so they never
			// stay on the loading thread.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// rethrow$ never returns; the throw keyword only lets the block end here.
		throw rethrow$(t);
	}
}

public static void load() throws Exception {
	((IFn) const__0.getRawRoot()).invoke(const__1);
	((IFn) (Object) new netty$loading__4910__auto__()).invoke();
	// The transaction runs for every namespace except clojure.core itself.
	if (!((Symbol) (Object) const__1).equals(const__2)) {
		LockingTransaction
				.runInTransaction((Callable) (Object) new netty$fn__335());
	}
	Var var = const__3;
	// Metadata goes on before bindRoot, so start carries its arglists ([port]), doc, file, line 12
	// and column 1 once it holds a value.
	var.setMeta((IPersistentMap) (Object) const__12);
	var.bindRoot(new netty$start());
}

public static void __init0() {
	const__0 =
	               (Var) RT.var("clojure.core", "in-ns");
	const__1 = (AFn) (Object) Symbol.intern((String) null, "cylavio.netty");
	const__2 = (AFn) (Object) Symbol.intern((String) null, "clojure.core");
	const__3 =
	               (Var) RT.var("cylavio.netty", "start");
	const__4 = RT.keyword((String) null, "file");
	const__5 = RT.keyword((String) null, "column");
	const__6 = 1;
	const__7 = RT.keyword((String) null, "line");
	const__8 = 12;
	const__9 = RT.keyword((String) null, "arglists");
	const__10 = PersistentList.create(
	                                                    Arrays.asList(new Object[] { RT.vector(
	                                                                                          new Object[] { Symbol.intern((String) null, "port") }) }));
	const__11 = RT.keyword((String) null, "doc");
	const__12 = (AFn) (Object) RT.map(
	                                      new Object[] {
	                                              RT.keyword((String) null, "arglists"),
	                                              PersistentList.create(
	                                                                       Arrays.asList(
	                                                                                            new Object[] {
	                                                                                                    RT.vector(
	                                                                                                                     new Object[] { Symbol.intern((String) null, "port") }) })),
	                                              RT.keyword((String) null, "column"),
	                                              1,
	                                              RT.keyword((String) null, "doc"),
	                                              "Start a Netty server. Returns the pipeline.",
	                                              RT.keyword((String) null, "line"),
	                                              12,
	                                              RT.keyword((String) null, "file"),
	                                              "cylavio/netty.clj"
	                                    });
}

/**
 * The unchecked cast lets T be inferred as RuntimeException, so any Throwable, checked ones
 * included, is rethrown as is without wrapping or a throws clause.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T) thrown;
}

}
