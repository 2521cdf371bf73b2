package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf under the name AppHelpers calls it by. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
