package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda under the holder name the pill calls it by. */
public final class BackgroundConfig {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return Strings.composableLambda(key, block, composer);
    }

    /** The warning alert the cockpit entry posts when no head unit is ready. */
    public static Alert createAlert(String title, String message) {
        return Alert.error(title, message);
    }

    private BackgroundConfig() {
    }
}
