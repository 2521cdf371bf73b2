package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog and clears the flag that goes with it: kind 7 the lock options (and their forced flag),
 * kinds 8 and 9 (dismiss, cancel) the location permission prompt (and the locating flag).
 */
public final class qg implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public qg(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
