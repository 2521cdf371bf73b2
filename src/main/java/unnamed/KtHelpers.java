package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

/** The stdlib's coerceIn and Compose's materializeModifier under the holder name the cockpit overlay calls. */
public final class KtHelpers {
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return Arrays2.materializeModifier(composer, modifier);
    }

    private KtHelpers() {
    }
}
