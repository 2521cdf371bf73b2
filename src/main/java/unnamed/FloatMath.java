package unnamed;

import kotlin.math.MathKt;

/** kotlin.math's roundToInt under the holder name the code calls it by. */
public final class FloatMath {
    /** Modifier.border(width, color, shape). */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return Decorations.border(modifier, width, color, shape);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    private FloatMath() {
    }
}
