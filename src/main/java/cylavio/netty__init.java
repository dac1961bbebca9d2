/*
 * Loads the cylavio.netty Clojure namespace when this class is initialized. The static block fills
 * the static fields, pushes namespace and class loader bindings, runs load, then pops those
 * bindings. load switches into the namespace and runs its loading function. It then gives the
 * start var its metadata and binds its root to a netty$start instance.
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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class netty__init {

public static Var inNsVar;
public static AFn currentNsSymbol;
public static AFn coreNsSymbol;
public static Var startVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
public static Object columnOne;
public static Keyword lineKeyword;
public static Object startLine;
public static Keyword arglistsKeyword;
public static Object startArglists;
public static Keyword docKeyword;
public static AFn startMeta;

static {
	try {
		// This must run before load, which reads the fields set here and would otherwise find them
		// null.
		initConstants();
		clojure.lang.Compiler.pushNSandLoader(Class.forName("cylavio.netty__init")
				.getClassLoader());
		try {
			load();
		} finally {
			// This pops the bindings pushed by pushNSandLoader, inside finally so that a failing
			// load still leaves the thread's bindings balanced.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// rethrow never returns; the throw keyword only lets the block end here.
		throw rethrow(t);
	}
}

public static void load() throws Exception {
	((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
	((IFn) new netty$loading__4910__auto__()).invoke();
	// The two symbols set in initConstants differ, so this transaction step always runs here.
	if (!currentNsSymbol.equals(coreNsSymbol)) {
		LockingTransaction
				.runInTransaction((Callable) new netty$fn__335());
	}
	// The metadata is attached before the root is bound, so start already carries its arglists and
	// doc once it holds the function.
	startVar.setMeta((IPersistentMap) startMeta);
	startVar.bindRoot(new netty$start());
}

public static void initConstants() {
	inNsVar =
	               (Var) RT.var("clojure.core", "in-ns");
	currentNsSymbol = (AFn) Symbol.intern(null, "cylavio.netty");
	coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
	startVar =
	               (Var) RT.var("cylavio.netty", "start");
	fileKeyword = RT.keyword(null, "file");
	columnKeyword = RT.keyword(null, "column");
	columnOne = 1;
	lineKeyword = RT.keyword(null, "line");
	startLine = 12;
	arglistsKeyword = RT.keyword(null, "arglists");
	startArglists = PersistentList.create(
	                                                    Arrays.asList(new Object[] { RT.vector(
	                                                                                          new Object[] { Symbol.intern(null, "port") }) }));
	docKeyword = RT.keyword(null, "doc");
	startMeta = (AFn) RT.map(
	                                      new Object[] {
	                                              arglistsKeyword,
	                                              startArglists,
	                                              columnKeyword,
	                                              columnOne,
	                                              docKeyword,
	                                              "Start a Netty server. Returns the pipeline.",
	                                              lineKeyword,
	                                              startLine,
	                                              fileKeyword,
	                                              "cylavio/netty.clj"
	                                    });
}

/**
 * The cast to T is erased, so any Throwable, checked or not, leaves unwrapped even though callers
 * see a RuntimeException return type.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}

}
