/*
 * Exposes Java equals, hashCode, toString, clone and main that delegate to the -equals, -hashCode,
 * -toString, -clone and -main functions of the cylavio.core Clojure namespace, loaded once by the
 * static initializer. Each call looks its var up afresh and falls back to Object's behaviour when
 * unbound; main throws instead.
 */
package cylavio;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * cylavio.core - Java class backed by the Clojure namespace of the same name, which is loaded on class initialization.
 */
public class core {
    /**
     * Interning creates the var even when the namespace never defines it, so the isBound checks
     * decide whether to delegate.
     */
    private final static Var mainVar = Var.internPrivate("cylavio.core", "-main");
    private final static Var equalsVar = Var.internPrivate("cylavio.core", "-equals");
    private final static Var toStringVar = Var.internPrivate("cylavio.core", "-toString");
    private final static Var hashCodeVar = Var.internPrivate("cylavio.core", "-hashCode");
    private final static Var cloneVar = Var.internPrivate("cylavio.core", "-clone");

    static {
        ((IFn) RT.var("clojure.core", "load")).invoke("/cylavio/core");
    }

    @Override
    public Object clone() {
        try {
            IFn f = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
            // The fallback super.clone can throw checked CloneNotSupportedException, which the
            // catch passes on unwrapped.
            return (f != null ? f.invoke(this) : super.clone());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        IFn f = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        // The function must return a Number; intValue keeps only the low 32 bits of a larger Long.
        return (f != null ? ((Number) f.invoke(this)).intValue() :  super.hashCode());
    }

    @Override
    public String toString() {
        IFn f = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
        return (f != null ? (String) f.invoke(this) : super.toString());
    }

    @Override
    public boolean equals(Object anotherObject) {
        IFn f = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        // A nil result fails on unboxing, so the function must return a Boolean.
        return (f != null ? ((Boolean) f.invoke(this, anotherObject)).booleanValue() : super.equals(anotherObject));
    }

    public static void main(String[] args) {
        IFn f = (IFn) (mainVar.isBound() ? mainVar.get() : null);
        if (f != null)
            f.applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("cylavio.core/-main not defined");
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes unchanged; the return type only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
