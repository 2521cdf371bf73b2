package unnamed;

/**
 * Looks up the value for key. It is also callable as a one-argument function.
 */
public interface KeyedValueSource extends KeyProvider, Function1 {
    Object get(Object key);
}
