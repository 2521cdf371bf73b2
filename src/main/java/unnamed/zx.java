package unnamed;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault under the shrunk holder name. */
public final class zx {
    private zx() {
    }

    public static int Q(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
