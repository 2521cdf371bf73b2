package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** The composable whose restart lambda is ComposeBodyContent variant 1: it composes its content. */
public final class ContentWrappers {
    public static void wrap(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    private ContentWrappers() {
    }
}
