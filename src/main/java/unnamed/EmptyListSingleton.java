/*
 * Holds Kotlin's shared empty list as a static field for Java callers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyListSingleton {
    public static final List<Object> instance = CollectionsKt.emptyList();
}
