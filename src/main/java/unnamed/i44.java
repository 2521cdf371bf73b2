package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.Key_androidKt;

/** An icon under its shrunk holder name. */
public final class i44 {
    private i44() {
    }

    /** The Key of an Android key code (Key(nativeKeyCode)). */
    public static long c(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    /** The "more" icon (more ways to navigate). */
    public static ImageVector m() {
        return MoreHorizKt.getMoreHoriz(Icons.Filled.INSTANCE);
    }

    /** IconButton(onClick, modifier, enabled, content); the interaction source is the default. */
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.iconButton(onClick, modifier, enabled, content, composer, defaults);
    }

    /** The picture loaded from a model, with loading and error slots (AsyncImages.asyncImage). */
    public static void d(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, Object loading, Object error,
            Object contentScale, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AsyncImages.asyncImage(model, contentDescription, modifier, loading, error, contentScale, composer, changed, defaults);
    }
}
