package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The Vehicle tab shell's dismiss actions (ChargeScreenContent): the climate panel (kind 2) and the stop-charging
 * dialog (kinds 4 and 5) close; the pending confirmation request (kind 3) is cleared. Kind 6, the lock button's long
 * press, opens the lock options sheet.
 */
public final class DismissStateAction implements ix0 {
    public final MutableState state;
    public final int kind;

    public DismissStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(kind == 3 ? null : kind == 6 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
