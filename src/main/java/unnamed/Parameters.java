/*
 * Value type wrapping a map keyed by strings. Equality and hash code come from the map alone, and
 * iteration turns entries into key and value pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Parameters implements Iterable, MappedMarker {
    /**
     * Shared instance backed by EmptyMapValue.EMPTY; because equality compares maps, it equals any
     * other instance whose map is equal.
     */
    public static final Parameters EMPTY = new Parameters(EmptyMapValue.EMPTY);
    public final Map map;

    public Parameters(Map map) {
        this.map = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two distinct instances are equal when their maps are equal, which keeps equals
        // consistent with hashCode below.
        return (obj instanceof Parameters) && Intrinsics.areEqual(this.map, ((Parameters) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Set<Map.Entry> setEntrySet = this.map.entrySet();
        // The list is presized to the entry count, and an entry with a null value becomes a pair
        // of its key and null.
        ArrayList arrayList = new ArrayList(this.map.size());
        for (Map.Entry entry : setEntrySet) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                arrayList.add(new kotlin.Pair(str, null));
            } else {
                AlignmentSlot.failUnexpected();
                return null;
            }
        }
        return arrayList.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.map + ')';
    }
}
