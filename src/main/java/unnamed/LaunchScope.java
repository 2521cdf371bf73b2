package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** LazyListScope.item(key, content) with its default arguments, as the sheet lists call it. */
public final class LaunchScope {
    private LaunchScope() {
    }

    public static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, (Function3) content);
    }
}
