package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** An enum's entries in declaration order (Kotlin's EnumEntries). */
public final class EnumEntryList<E> extends ArrayList<E> {
    public EnumEntryList(E[] values) {
        super(Arrays.asList(values));
    }
}
