package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** A collection of ints as an int array, as Kotlin's toIntArray gives it. */
public final class CollectionConversions {
    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
