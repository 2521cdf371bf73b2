package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item with its defaults, as the shrunk calls pass it (key, content, default mask). */
public final class LazyListContent {
    private LazyListContent() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int defaultMask) {
        scope.item(key, null, content);
    }
}
