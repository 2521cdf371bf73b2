package unnamed;

import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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

    public static int roundToNearest(float value) {
        return MathKt.roundToInt(value);
    }

    /** The refresh arrow that the sync and update labels show. */
    public static ImageVector icon() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    public static ImageVector updateIcon() {
        return icon();
    }

    /** The image placeholder's icon. */
    public static ImageVector buttonIcon() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }

    private FloatMath() {
    }
}
