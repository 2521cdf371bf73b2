/*
 * Walks a collection by position and can remove the element it last returned. index and size move
 * in step with each removal, so iteration carries on over the shortened collection.
 */
package unnamed;

import java.util.Iterator;

/**
 * Index-based iterator over an {@link IndexedMap}'s keys (kind 0) or values
 * (kind 1), or over an {@link IndexedSet}'s elements (kind 2).
 */
public final class ElementIterator implements Iterator, MutableIteratorMarker {
    public int index;
    public boolean canRemove;
    /**
     * Captured from the source at construction and changed only by remove(), so removals made
     * directly on the source during iteration aren't seen.
     */
    public int size;
    public int kind;
    public Object source;

    public ElementIterator(IndexedMap map, int kind) {
        this(map.size);
        this.kind = kind;
        source = map;
    }

    public ElementIterator(IndexedSet set) {
        this(set.size);
        kind = 2;
        source = set;
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            ErrorThrowers.throwNoSuchElement();
            return null;
        }

        int i = index;
        Object result = null;
        switch (kind) {
            case 0:
                result = ((IndexedMap) source).keyAt(i);
                break;
            case 1:
                result = ((IndexedMap) source).valueAt(i);
                break;
            default:
                IndexedSet set = (IndexedSet) source;
                result = set.items[i];
                break;
        }

        index += 1;
        canRemove = true;

        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            Logger2.illegalState("Call next() before removing an element.");

            return;
        }

        // Example: with size 3, next() leaves index at 1; remove() moves index back to 0, removes
        // slot 0 and drops size to 2, so hasNext() checks against the smaller count.
        int i = index - 1;
        index = i;

        switch (kind) {
            case 0: {
                IndexedMap map = (IndexedMap) source;
                map.removeAt(i);
                break;
            }
            case 1: {
                IndexedMap map = (IndexedMap) source;
                map.removeAt(i);
                break;
            }
            default: {
                IndexedSet set = (IndexedSet) source;
                set.removeAt(i);
                break;
            }
        }

        size -= 1;
        // Clearing canRemove allows only one remove per next().
        canRemove = false;
    }
}
