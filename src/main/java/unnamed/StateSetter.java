package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Closes a dialog of the home settings screen: kind 8 sets its shown flag false, 9 and 10 clear the payment notice (null). */
public final class StateSetter implements Function0, Function1, kotlin.jvm.internal.FunctionBase {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 8 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }

    /** The maintenance forms' field setters (kinds 3 to 8): the state takes the new value. */
    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    /** The maintenance forms' setters (kinds 3 to 7) take one argument; the dialog closers none. */
    @Override
    public int getArity() {
        return kind < 8 ? 1 : 0;
    }
}
