package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** ScheduleEditor's repeat (kind 6) and weekday (kind 7) setters: store the new value and clear the form's hint. */
public final class of implements kx0 {
    public final MutableState value;
    public final MutableState hint;
    public final int kind;

    public of(MutableState value, MutableState hint, int kind) {
        this.value = value;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object f(Object picked) {
        value.setValue(picked);
        hint.setValue(null);
        return Unit.INSTANCE;
    }
}
