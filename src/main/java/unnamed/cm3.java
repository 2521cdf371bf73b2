package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The location card's map popup: kind 0 opens it, kind 1 (its dismiss) closes it. */
public final class cm3 implements Function0 {
    public final MutableState visibleState;
    public final int kind;

    public cm3(MutableState visibleState, int kind) {
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(kind == 0);
        return Unit.INSTANCE;
    }
}
