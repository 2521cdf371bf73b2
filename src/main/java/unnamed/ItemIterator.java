/*
 * Iterates the slots of a HashMapStore and yields entry refs, keys or values according to kind.
 * Each next call checks for concurrent modification, advances index, records lastIndex and calls
 * initNext to position the iterator for the following call.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator extends IndexedMapIterator implements Iterator, MutableIteratorMarker {
    /**
     * 0 yields entry refs, 1 yields keys, and any other value yields values.
     */
    public final int kind;

    public ItemIterator(HashMapStore map, int i) {
        super(0);
        this.kind = i;
        this.map = map;
        // -1 means no element has been returned yet.
        this.lastIndex = -1;
        // Snapshot of the map's modCount, which checkForComodification compares against.
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                // A position at or beyond the map's length means the iteration is exhausted, and
                // NoSuchElementException is thrown.
                int entryPosition = this.index;
                HashMapStore entriesMap = (HashMapStore) this.map;
                if (entryPosition < entriesMap.length) {
                    this.index = entryPosition + 1;
                    this.lastIndex = entryPosition;
                    // The entry ref holds the map and the position rather than copies of the key
                    // and value.
                    EntryRef entryRef = new EntryRef(entriesMap, entryPosition);
                    initNext();
                    return entryRef;
                }
                ErrorThrowers.throwNoSuchElement();
                return null;
            case 1:
                checkForComodification();
                int keyPosition = this.index;
                HashMapStore keysMap = (HashMapStore) this.map;
                if (keyPosition < keysMap.length) {
                    this.index = keyPosition + 1;
                    this.lastIndex = keyPosition;
                    Object key = keysMap.keys[keyPosition];
                    initNext();
                    return key;
                }
                ErrorThrowers.throwNoSuchElement();
                return null;
            default:
                checkForComodification();
                int valuePosition = this.index;
                HashMapStore valuesMap = (HashMapStore) this.map;
                if (valuePosition < valuesMap.length) {
                    this.index = valuePosition + 1;
                    this.lastIndex = valuePosition;
                    Object[] values = valuesMap.values;
                    values.getClass();
                    // Reads through lastIndex, which was just set to valuePosition.
                    Object value = values[this.lastIndex];
                    initNext();
                    return value;
                }
                ErrorThrowers.throwNoSuchElement();
                return null;
        }
    }
}
