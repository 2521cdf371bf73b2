package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The thin divider and the small spinner of the settings and traffic cards, under the holder name they are called by. */
public final class BookmarkIcons {
    /** HorizontalDivider(modifier, thickness, color); bit 4 of defaults leaves the thickness at its default. */
    public static void divider(Modifier modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.divider(modifier, color, thickness, composer, defaults);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth); bit 2 of defaults leaves the colour at its default. */
    public static void spinner(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.spinner(modifier, color, strokeWidth, composer, defaults);
    }

    private BookmarkIcons() {
    }
}
