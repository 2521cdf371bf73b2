/*
 * Forwards an async image request, with its model, description, modifier, loading and error
 * content and scale, to SettingsSheetParts.asyncImage.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SubcomposeAsyncImage(model, description, modifier, loading, error, contentScale). */
public final class AsyncImages {
    private AsyncImages() {
    }

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Object loading, Object error, Object contentScale, Composer composer, int changed, int defaults) {
        // The caller's changed and defaults masks are dropped, and zero goes on as the change
        // mask.
        SettingsSheetParts.asyncImage(model, contentDescription, modifier, loading, error, contentScale, composer, 0);
    }
}
