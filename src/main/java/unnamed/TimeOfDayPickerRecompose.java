/*
 * Keeps the arguments of one TimeOfDayPicker call so Compose can run that call again when its
 * restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TimeOfDayPicker's restart block: composes it again with the same arguments. */
public final class TimeOfDayPickerRecompose implements Function2 {
    public final int hour;
    public final int minute;
    public final kx0 onHour;
    public final kx0 onMinute;
    public final int changed;

    public TimeOfDayPickerRecompose(int hour, int minute, kx0 onHour, kx0 onMinute, int changed) {
        this.hour = hour;
        this.minute = minute;
        this.onHour = onHour;
        this.onMinute = onMinute;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed value passed to invoke is not read; the recorded one with bit 0 set, which
        // Compose takes as a forced run, goes through updateChangedFlags so the picker recomposes
        // rather than skipping.
        ClimateScheduleUi.TimeOfDayPicker(hour, minute, onHour, onMinute, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
