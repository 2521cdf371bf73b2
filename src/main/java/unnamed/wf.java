package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A control grid button's click (kind 28): hands its item to the grid's action. */
public final class wf implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object item;

    public wf(int kind, Function1 action, Object item) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        action.invoke(item);
        return Unit.INSTANCE;
    }
}
