/*
 * Static accessor for the Material rounded Timer icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TimerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The schedule card's duration caption icon. */
public final class ScheduleIcons {
    public static ImageVector durationIcon() {
        return TimerKt.getTimer(Icons.Rounded.INSTANCE);
    }

    /**
     * Private constructor, since the class only holds the static accessor.
     */
    private ScheduleIcons() {
    }
}
