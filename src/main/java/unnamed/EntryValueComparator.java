/*
 * Orders map entries by their Integer values, ascending, by returning the difference of the two
 * values. A null value throws on unboxing.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator<Map.Entry<?, Integer>>, Serializable {
    @Override // java.util.Comparator
    public final int compare(Map.Entry<?, Integer> entry1, Map.Entry<?, Integer> entry2) {
        return entry1.getValue().intValue() - entry2.getValue().intValue();
    }
}
