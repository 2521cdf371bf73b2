/*
 * Holds every argument of one VehicleUiKt.ChargeSummaryCard call so the composition can run that
 * call again. When invoked with a Composer, it replays the stored values unchanged, except for the
 * two change masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChargeSummaryCard's restart block: composes it again with the same arguments. */
public final class ChargeSummaryCardRecompose implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final long accentColor;
    public final List facts;
    public final String actionLabel;
    public final boolean actionEnabled;
    public final boolean actionLoading;
    public final Function0 onAction;
    /**
     * The two change masks are passed as the last two arguments, in this order.
     */
    public final int changed;
    public final int changed1;

    public ChargeSummaryCardRecompose(String title, String subtitle, ImageVector icon, long accentColor, List facts, String actionLabel, boolean actionEnabled, boolean actionLoading, Function0 onAction, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.accentColor = accentColor;
        this.facts = facts;
        this.actionLabel = actionLabel;
        this.actionEnabled = actionEnabled;
        this.actionLoading = actionLoading;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // changed | 1 sets bit 0, which Compose reads as a forced recompose. changed1 goes through
        // updateChangedFlags without that bit.
        VehicleUiKt.ChargeSummaryCard(title, subtitle, icon, accentColor, facts, actionLabel, actionEnabled, actionLoading, onAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
