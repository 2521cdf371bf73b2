package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** rememberLazyListState(firstVisibleItemIndex); the offset is left to its default. */
public final class ik1 {
    private ik1() {
    }

    public static LazyListState a(int firstVisibleItemIndex, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
