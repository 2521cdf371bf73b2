package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button of the lock sheet: hands the action (kind 0 unlock, 1 lock) and the channel to the sheet's handler. */
public final class UnlockAction implements ContentProvider {
    public final Function2 handler;
    public final ControlChannel channel;
    public final int kind;

    public UnlockAction(Function2 handler, ControlChannel channel, int kind) {
        this.handler = handler;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        this.handler.invoke(this.kind == 1, this.channel);
        return Unit.INSTANCE;
    }
}
