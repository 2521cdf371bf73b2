/*
 * A live view over the values of a map builder. The int given to the constructor decides the
 * backing type: 0 routes calls to an ArrayMapBuilder held in b, and any other value routes them to
 * a TrieMapBuilder. Clearing, removal, lookups and size go to the builder itself, so changes made
 * through the view change the map. add throws in both modes.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection<Object> implements Collection<Object>, MutableCollectionMarker {
    /**
     * 0 means b is an ArrayMapBuilder, and any other value means b is a TrieMapBuilder.
     */
    public final int a;
    public final Object b;

    public MapValuesView(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        switch (this.a) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.a) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.Collection
    public final void clear() {
        switch (this.a) {
            case 0:
                ((ArrayMapBuilder) this.b).clear();
                break;
            default:
                ((TrieMapBuilder) this.b).clear();
                break;
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.a) {
            case 0:
                // Searches the builder's values, not its keys.
                return ((ArrayMapBuilder) this.b).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.b).containsValue(obj);
        }
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        switch (this.a) {
            case 0:
                return ((ArrayMapBuilder) this.b).isEmpty();
            default:
                // AbstractCollection.isEmpty checks size() == 0, which here reads
                // TrieMapBuilder.length.
                return super.isEmpty();
        }
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.a) {
            case 0:
                return new ItemIterator((ArrayMapBuilder) this.b, 2);
            default:
                // Trie mode hands the map and eight fresh MapIterator objects, each built with 2,
                // to TrieValuesIterator.
                TrieMapBuilder map = (TrieMapBuilder) this.b;
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new MapIterator(2);
                }
                return new TrieValuesIterator(map, iterators);
        }
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        switch (this.a) {
            case 0:
                ArrayMapBuilder builder = (ArrayMapBuilder) this.b;
                // Mutability is checked first. Then the single entry at the index returned by
                // findValue is removed. A negative index means no entry holds the value, and
                // nothing changes.
                builder.checkIsMutable();
                int index = builder.findValue(obj);
                if (index < 0) {
                    return false;
                }
                builder.removeEntryAt(index);
                return true;
            default:
                // AbstractCollection.remove walks this view's iterator and removes the first match
                // through that iterator.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.a) {
            case 0:
                ((ArrayMapBuilder) this.b).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.a) {
            case 0:
                ((ArrayMapBuilder) this.b).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.Collection
    public final int size() {
        switch (this.a) {
            case 0:
                // Size is the builder's entry count from its length field, one value per entry.
                return ((ArrayMapBuilder) this.b).length;
            default:
                return ((TrieMapBuilder) this.b).length;
        }
    }
}
