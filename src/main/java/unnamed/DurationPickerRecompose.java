/*
 * Restart lambda for ClimateScheduleUi.DurationPicker. It holds the original call's label,
 * options, selected value, color, callback, changed bits and default bits. invoke passes them back
 * to DurationPicker with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DurationPicker's restart block: composes it again with the same arguments. */
public final class DurationPickerRecompose implements Function2 {
    public final String label;
    public final List options;
    public final String selected;
    public final long color;
    public final kx0 onSelect;
    public final int changed;
    public final int defaults;

    public DurationPickerRecompose(String label, List options, String selected, long color, kx0 onSelect, int changed, int defaults) {
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.color = color;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed bits get the force bit and go through updateChangedFlags. defaults passes
        // through unchanged, so arguments omitted in the first call stay defaulted.
        ClimateScheduleUi.DurationPicker(label, options, selected, color, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
