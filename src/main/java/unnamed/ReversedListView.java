/*
 * Presents a backing list in reverse order without copying it. The size comes straight from the
 * backing list, view index i reads backing index size-1-i, and iteration goes through
 * ReversedListIterator over this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedListView extends ItemList {
    public final List list;

    public ReversedListView(List list) {
        super(0);
        this.list = list;
    }

    @Override // unnamed.ItemList
    public final int getSize() {
        return list.size();
    }

    @Override // unnamed.ItemList
    public final Object get(int i) {
        // Valid indices are 0 to size-1, so an empty list rejects every index.
        if (i < 0 || i > size() - 1) {
            throw new IndexOutOfBoundsException(HashUtils.startMessage(i, "Element index ", " must be in range [").append(new IndexProgression(0, size() - 1, 1)).append("].").toString());
        }
        // With size 4, view index 0 reads backing index 3 and view index 3 reads backing index 0.
        return this.list.get(size() - 1 - i);
    }

    @Override // unnamed.ItemList
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override // unnamed.ItemList, java.util.List
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override // unnamed.ItemList, java.util.List
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
