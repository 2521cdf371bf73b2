package unnamed;

import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * Hands a picked value on to the caller's callback as an Int: kind 0 the duration picker's text, kinds 1 to 3 a
 * slider's position (temperature, hour, minute), rounded.
 */
public final class fw implements kx0 {
    public final kx0 callback;
    public final int kind;

    public fw(kx0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object f(Object picked) {
        callback.invoke(kind == 0 ? Integer.parseInt((String) picked) : MathKt.roundToInt(((Number) picked).floatValue()));
        return Unit.INSTANCE;
    }
}
