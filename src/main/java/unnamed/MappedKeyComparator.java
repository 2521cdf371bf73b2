/*
 * Comparator over KeyedEntry objects. It maps each entry's key through keySelector and orders the
 * results with x04.p, and order picks the direction.
 */
package unnamed;

import java.util.Comparator;

public final class MappedKeyComparator implements Comparator {
    public final int order;
    public final KeySelector keySelector;

    public MappedKeyComparator(KeySelector keySelector, int order) {
        this.order = order;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object t, Object t1) {
        int order = this.order;
        KeySelector keySelector = this.keySelector;
        // Order 0 sorts ascending, any other value descending
        switch (order) {
            case 0:
                // Both arguments are cast to KeyedEntry, so any other type throws
                // ClassCastException.
                return x04.p(keySelector.select(((KeyedEntry) t).getKey()), keySelector.select(((KeyedEntry) t1).getKey()));
            default:
                // Swapping the operands reverses the result.
                return x04.p(keySelector.select(((KeyedEntry) t1).getKey()), keySelector.select(((KeyedEntry) t).getKey()));
        }
    }
}
