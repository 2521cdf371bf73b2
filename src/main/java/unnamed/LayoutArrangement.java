package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top and Arrangement.Start under the holder name the setup card reads them by. */
public final class LayoutArrangement {
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();

    private LayoutArrangement() {
    }
}
