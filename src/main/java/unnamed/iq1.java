package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kinds 23 and 26) or closes (the other kinds) a dialog whose flag the state holds. */
public final class iq1 implements Function0 {
    public final MutableState state;
    public final int kind;

    public iq1(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 23 || kind == 26);
        return Unit.INSTANCE;
    }
}
