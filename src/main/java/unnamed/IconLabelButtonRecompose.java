/*
 * Keeps one IconLabelButton call's icon, text, color, enabled state, click handler and both
 * bitmasks, and composes the button again with them when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** IconLabelButton's restart block: composes it again with the same arguments. */
public final class IconLabelButtonRecompose implements Function2 {
    public final ImageVector icon;
    public final String text;
    public final long color;
    public final boolean enabled;
    public final ix0 onClick;
    public final int changed;
    public final int defaults;

    public IconLabelButtonRecompose(ImageVector icon, String text, long color, boolean enabled, ix0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets its low bit set (for example, 2 becomes 3); defaults passes through
        // untouched.
        ClimateScheduleUi.IconLabelButton(icon, text, color, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
