/*
 * Exposes four Arrangement objects as static fields, read once when the class initializes; the
 * class comment names only two of them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's Start and Top under their shrunk names. */
public final class qj {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    /**
     * Center and SpaceBetween apply to both rows and columns, hence the HorizontalOrVertical type.
     */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceBetween();

    private qj() {
    }
}
