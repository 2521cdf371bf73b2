package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's constants under the names AppHelpers reads them by. */
public final class Alignment2 {
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();

    private Alignment2() {
    }
}
