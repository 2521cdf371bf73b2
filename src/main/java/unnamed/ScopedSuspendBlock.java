package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The trip sheet handle's draggable callbacks, suspend (scope, value) blocks that finish at once: case 2 (drag
 * started) calls the Function0 the state holds; case 1 (drag stopped) hands the velocity to the Function1 it holds.
 */
public class ScopedSuspendBlock implements Function3 {
    public final State callback;
    public final int kind;

    public ScopedSuspendBlock(State callback, Continuation completion, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        if (this.kind == 2) {
            ((Function0) this.callback.getValue()).invoke();
        } else {
            ((Function1) this.callback.getValue()).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
