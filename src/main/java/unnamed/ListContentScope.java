package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** LazyListScope.item(key, content) under the name the price sheet's list calls it by. */
public final class ListContentScope {
    private ListContentScope() {
    }

    public static void addItem(LazyListScope scope, Object key, Object content, int defaults) {
        LaunchScope.item(scope, key, content, defaults);
    }
}
