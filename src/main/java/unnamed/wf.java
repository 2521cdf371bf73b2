package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its item to an action: a control grid button (kind 28), a climate mode cell (kind 4). */
public final class wf implements ix0 {
    public final int kind;
    public final Function1 action;
    public final Object item;

    public wf(int kind, Function1 action, Object item) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object a() {
        action.invoke(item);
        return Unit.INSTANCE;
    }
}
