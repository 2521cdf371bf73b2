package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOfNotNull under the shrunk holder name. */
public final class gk {
    private gk() {
    }

    public static List V(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** listOf(elements). */
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
