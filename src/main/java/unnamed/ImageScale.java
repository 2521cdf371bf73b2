package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Image's default content scale (ContentScale.Fit), as the pet image passes it. */
public final class ImageScale {
    public static final ContentScale defaultScale = ContentScales.FIT;

    private ImageScale() {
    }
}
