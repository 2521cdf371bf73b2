package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** LayoutDirection's values under the name the screens read them by. */
public final class LayoutDirectionMode {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private LayoutDirectionMode() {
    }
}
