package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a sheet: its shown-state goes false (tag 15, the capture-interval picker's cancel). */
public final class StateCallback implements Function0<Unit> {
    public final MutableState shownState;

    /** The int is the shrunk class's tag. */
    public StateCallback(MutableState shownState, int tag) {
        this.shownState = shownState;
    }

    @Override
    public Unit invoke() {
        shownState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
