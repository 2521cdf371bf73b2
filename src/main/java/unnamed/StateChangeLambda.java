package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The maintenance settings form's field setters: the state takes the new value. */
public final class StateChangeLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
