/*
 * Restart block shared by two composables: kind 0 recomposes ClimateScheduleUi.ActionRow from
 * title, icon and onClick, and every other kind recomposes TripDetailUi.EmptyState from title,
 * description and icon. Each constructor sets only what its composable needs and leaves the other
 * fields null or false.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs EmptyState (kind 6), or ClimateScheduleUi.ActionRow (kind 0), when its group restarts; the flag is not read. */
public final class vw implements Function2 {
    public final String title;
    public final String description;
    public final ImageVector icon;
    public final int changed;
    public final int kind;
    public final boolean flag;
    public final ix0 onClick;

    public vw(String title, String description, ImageVector icon, int changed, int kind, boolean flag) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
        this.onClick = null;
    }

    public vw(String title, ImageVector icon, ix0 onClick, int changed, int kind) {
        this.title = title;
        this.description = null;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
        this.flag = false;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 is tested, so kind 6 or any other value reaches EmptyState instead of
        // throwing.
        if (kind == 0) {
            // Both branches ignore the changed argument Compose passes and reuse the saved mask
            // with its force bit set.
            ClimateScheduleUi.ActionRow(title, icon, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        TripDetailUi.EmptyState(title, description, icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
