package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The charging card's stop button: it asks for confirmation by raising the flag the state holds. */
public final class ChargeStopAction implements Function0 {
    public final MutableState state;
    public final int site;

    public ChargeStopAction(MutableState state, int site) {
        this.state = state;
        this.site = site;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
