package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda (Strings.composableLambda) under the name AppHelpers calls it by. */
public final class ComposableLambda2Helpers {
    private ComposableLambda2Helpers() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return Strings.composableLambda(key, block, composer);
    }
}
