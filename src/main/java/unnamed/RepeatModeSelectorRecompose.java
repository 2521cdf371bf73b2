/*
 * Restart block Compose runs to recompose ClimateScheduleUi.RepeatModeSelector, replaying the
 * stored weekly flag, onSelect and changed bits with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RepeatModeSelector's restart block: composes it again with the same arguments. */
public final class RepeatModeSelectorRecompose implements Function2 {
    public final int changed;
    public final kx0 onSelect;
    public final boolean weekly;

    public RepeatModeSelectorRecompose(int changed, kx0 onSelect, boolean weekly) {
        this.changed = changed;
        this.onSelect = onSelect;
        this.weekly = weekly;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 forces the restarted call to recompose instead of skipping, and the second
        // argument is ignored.
        ClimateScheduleUi.RepeatModeSelector(weekly, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
