package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' listOf and last under the holder name the code calls them by. */
public final class ListHelpers {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T lastItem(List<T> list) {
        return CollectionsKt.last(list);
    }

    private ListHelpers() {
    }
}
