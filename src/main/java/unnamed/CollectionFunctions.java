package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list builders and index check, as the shrinker outlined them. */
public final class CollectionFunctions {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
