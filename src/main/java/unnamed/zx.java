package unnamed;

import java.util.Collection;

/** kotlin.collections.CollectionsKt (shrunk): Q is collectionSizeOrDefault. */
public final class zx {
    private zx() {
    }

    public static int Q(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
