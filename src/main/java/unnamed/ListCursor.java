package unnamed;

import java.util.Iterator;
import java.util.List;

/** An iterator over a list from a start index (the shrinker's list iterator). */
public class ListCursor<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    public ListCursor(List<E> list, int start) {
        iterator = list.listIterator(start);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
