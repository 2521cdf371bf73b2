package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Fit. */
public final class p40 {
    public static final ContentScale b = ContentScale.Companion.getFit();

    private p40() {
    }
}
