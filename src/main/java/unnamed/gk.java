package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOfNotNull and setOf under the shrunk holder name. */
public final class gk {
    private gk() {
    }

    public static List V(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** setOf(elements). */
    public static java.util.Set d0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
