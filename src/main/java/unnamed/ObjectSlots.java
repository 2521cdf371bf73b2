/*
 * A growable array of slots backed by an `AtomicReferenceArray`. Reads past the capacity return
 * null, and writes past it grow the array. On growth the volatile reference is replaced with a
 * larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ObjectSlots {
    private volatile AtomicReferenceArray<Object> array;

    public ObjectSlots(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // An index at or beyond the length gives null instead of throwing; a negative index still
        // throws from `AtomicReferenceArray`.
        if(index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, SlotValue o) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, o);
            return;
        }

        int capacity;
        // The new capacity is double the length or index plus 1, whichever is larger. Length 4
        // with index 5 gives 8; index 10 gives 11; length 0 with index 0 gives 1.
        if (index + 1 < length * 2) {
            capacity = length * 2;
        } else {
            capacity = index + 1;
        }
        AtomicReferenceArray<Object> grow = new AtomicReferenceArray<>(capacity);
        for (int i = 0; i < length ; i++) {
            grow.set(i, array.get(i));
        }
        grow.set(index, o);
        // The new array is published only after the old slots are copied and the new value is set.
        this.array = grow;
    }
}
