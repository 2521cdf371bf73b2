package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes each value it gets into the state (the cockpit map's heading). */
public final class ValueLambda implements Function1<Object, Unit> {
    public final MutableState state;

    /** The int is the shrunk class's tag. */
    public ValueLambda(MutableState state, int tag) {
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
