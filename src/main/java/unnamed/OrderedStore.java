/*
 * Base type holding one map that keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class OrderedStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
