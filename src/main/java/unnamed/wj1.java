package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** LazyListScope.item(key, content) with its default arguments, as the Vehicle tab's list calls it. */
public final class wj1 {
    private wj1() {
    }

    public static void R(LazyListScope scope, Object key, Object content, int defaults) {
        LaunchScope.item(scope, key, content, defaults);
    }
}
