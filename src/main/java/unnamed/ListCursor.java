package unnamed;

import java.util.Iterator;
import java.util.List;

/** Walks a list from the given index. */
public final class ListCursor implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public ListCursor(List<?> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
