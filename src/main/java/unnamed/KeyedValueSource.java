/*
 * Joins a key provider and a one-argument function with a lookup that maps a key to a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedValueSource extends KeyProvider, Function1 {
    Object get(Object key);
}
