/*
 * Stores the mode, enabled flag and onSelect handler of one ModeSelector call so that Compose can
 * replay it as a restart block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ModeSelector's restart block (kind 0): composes it again with the same arguments. */
public final class ModeSelectorRecompose implements Function2 {
    public final SwitchMode mode;
    public final boolean enabled;
    public final kx0 onSelect;
    public final int changed;
    public final int kind;

    public ModeSelectorRecompose(SwitchMode mode, boolean enabled, kx0 onSelect, int changed, int kind) {
        this.mode = mode;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the stored changed mask, with bit 0 set to force the rerun, goes to
        // ClimateScheduleUi.ModeSelector, and no defaults mask is passed.
        ClimateScheduleUi.ModeSelector(mode, enabled, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
