package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's Start and Top under their shrunk names. */
public final class qj {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private qj() {
    }
}
