package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' EmptyList under the shrunk name. */
public final class yo0 {
    public static final List a = CollectionsKt.emptyList();
}
