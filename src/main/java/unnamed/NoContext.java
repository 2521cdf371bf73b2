package unnamed;

import java.io.Serializable;

/**
 * Singleton context with no elements. Folding returns the initial value, combining returns the
 * other context, lookup returns null, and removal returns itself.
 */
public final class NoContext implements p60, Serializable {
    public static final NoContext INSTANCE = new NoContext();

    @Override
    public final Object M(Object initial, mx0 operation) {
        return initial;
    }

    @Override
    public final p60 N(p60 context) {
        return context;
    }

    @Override
    public final n60 Q(o60 key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final p60 x(o60 key) {
        return this;
    }
}
