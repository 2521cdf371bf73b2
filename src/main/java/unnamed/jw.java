package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * ScheduleEditor's hour (kind 0) and minute (kind 1) setters: store the picked value and clear the form's hint. Kind 3 is
 * VehicleLocationMapScreen's DisposableEffect: on leaving, the route request number moves on (a late route is dropped)
 * and the location session in the state is released.
 */
public final class jw implements kx0 {
    public final MutableIntState value;
    public final MutableState hint;
    public final int kind;

    public jw(MutableIntState value, MutableState hint, int kind) {
        this.value = value;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object f(Object picked) {
        if (kind == 3) {
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                value.setIntValue(value.getIntValue() + 1);
                LocationStarter session = (LocationStarter) hint.getValue();
                if (session != null) {
                    session.start();
                }
            };
        }
        value.setIntValue(((Number) picked).intValue());
        hint.setValue(null);
        return Unit.INSTANCE;
    }
}
