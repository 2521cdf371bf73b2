/*
 * Holds the arguments of one SummaryItem call so the Compose runtime can re-run it when its
 * restart group is invalidated. invoke ignores the incoming flags, passes the stored ones through
 * updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs SummaryItem with the captured arguments when its group restarts. */
public final class SummaryItemRecompose implements Function2 {
    public final String label;
    public final String value;
    public final ImageVector icon;
    public final long iconTint;
    /**
     * These are the changed bits of the original call. OR-ing in 1 before each re-run forces the
     * body to recompose.
     */
    public final int changed;

    public SummaryItemRecompose(String label, String value, ImageVector icon, long iconTint, int changed) {
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.iconTint = iconTint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TripDetailUi.SummaryItem(label, value, icon, iconTint, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
