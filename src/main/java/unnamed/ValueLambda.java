package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Writes each value it gets into the state (the cockpit map's heading). */
public final class ValueLambda implements Function1<Object, Unit>, Function0<Unit> {
    public final MutableState state;
    /** A menu item's action: the menu (state) closes first. */
    public Function0 action;

    public ValueLambda(Function0 action, MutableState state, int tag) {
        this(state, tag);
        this.action = action;
    }

    /** The int is the shrunk class's tag. */
    public ValueLambda(MutableState state, int tag) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
