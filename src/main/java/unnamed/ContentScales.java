/*
 * Holds Compose's Fit and Crop content scales as static constants for Java callers.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Fit. */
public final class ContentScales {
    public static final ContentScale FIT = ContentScale.Companion.getFit();
    public static final ContentScale Crop = ContentScale.Companion.getCrop();

    private ContentScales() {
    }
}
