package unnamed;

import kotlin.math.MathKt;

/** Float rounding as kotlin.math gives it (a NaN throws). */
public final class NumberRounding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
