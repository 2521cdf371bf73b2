package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/** ScheduleEditor's temperature (kind 2, a number) and duration (kind 3, the picked text) setters. */
public final class cw implements kx0 {
    public final MutableIntState value;
    public final int kind;

    public cw(MutableIntState value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object f(Object picked) {
        value.setIntValue(kind == 3 ? Integer.parseInt((String) picked) : ((Number) picked).intValue());
        return Unit.INSTANCE;
    }
}
