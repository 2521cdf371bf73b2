package unnamed;

import java.util.AbstractList;

/** The entries of an enum in declaration order, as Kotlin's EnumEntries gives them. */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
