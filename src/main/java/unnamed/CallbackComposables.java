package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** The composable whose restart lambda is ComposeBodyContent variant 3: it composes its content. */
public final class CallbackComposables {
    public static void contentSection(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    private CallbackComposables() {
    }
}
