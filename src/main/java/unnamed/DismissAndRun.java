package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's confirm action: closes the dialog (its shown flag false), then runs the action. */
public final class DismissAndRun implements Function0 {
    public final Function0 action;
    public final MutableState shown;

    public DismissAndRun(Function0 action, MutableState shown, int kind) {
        this.action = action;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
