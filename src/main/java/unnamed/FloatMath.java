package unnamed;

import kotlin.math.MathKt;

/** kotlin.math's roundToInt under the holder name the code calls it by. */
public final class FloatMath {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    private FloatMath() {
    }
}
