package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda under the holder name the pill calls it by. */
public final class BackgroundConfig {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return Strings.composableLambda(key, block, composer);
    }

    private BackgroundConfig() {
    }
}
