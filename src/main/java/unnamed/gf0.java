package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The dashboard's effect when the vehicle or the account changes (a LaunchedEffect block that finishes at once):
 * the lock-option sheet, its forced flag and the key dialog close.
 */
public final class gf0 implements Function2 {
    public final MutableState lockOptionsState;
    public final MutableState lockOptionsForcedState;
    public final MutableState keyDialogState;

    public gf0(MutableState lockOptionsState, MutableState lockOptionsForcedState, MutableState keyDialogState, Continuation completion, int kind) {
        this.lockOptionsState = lockOptionsState;
        this.lockOptionsForcedState = lockOptionsForcedState;
        this.keyDialogState = keyDialogState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.lockOptionsState.setValue(Boolean.FALSE);
        this.lockOptionsForcedState.setValue(Boolean.FALSE);
        this.keyDialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
