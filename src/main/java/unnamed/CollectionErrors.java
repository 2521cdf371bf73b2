package unnamed;

import kotlin.collections.CollectionsKt;

/** The count-overflow error of kotlin.collections' count loops. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
