/*
 * Static forwarders to Compose, kotlin.ranges and kotlinx.serialization that callers reach by
 * these names: a spacer, a canvas, clamping helpers, an icon and modifier materialisation. None of
 * them holds state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.CanvasKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * ComposedModifierKt.materializeModifier, which Kotlin code outside Compose cannot reach; the empty
 * serializer array of kotlinx.serialization; coerceIn.
 */
public final class d24 {
    /**
     * The array has zero length, so one instance can be shared by every caller.
     */
    public static final KSerializer[] g = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private d24() {
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Canvas(modifier, onDraw). */
    public static void E(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** coerceIn(min, max) on a boxed int. */
    public static int S(Integer value, int min, int max) {
        // The value is unboxed first, so a null argument throws NullPointerException. For example,
        // 5 with 0 and 3 gives 3. A min greater than max throws IllegalArgumentException.
        return RangesKt.coerceIn(value.intValue(), min, max);
    }

    /** coerceIn(range). */
    public static int T(int value, kotlin.ranges.IntRange range) {
        // The cast selects the generic ClosedRange overload. An empty range, such as 3..0, throws
        // IllegalArgumentException.
        return RangesKt.coerceIn(value, (kotlin.ranges.ClosedRange<Integer>) range);
    }

    /** The charging-battery icon of energy used and SOC. */
    public static androidx.compose.ui.graphics.vector.ImageVector j0() {
        return androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** RangesKt.coerceIn for a float. */
    public static float R(float value, float min, float max) {
        // Clamps the same way as S: 1.4f with 0f and 1f gives 1f. A min greater than max throws.
        return RangesKt.coerceIn(value, min, max);
    }

    public static Modifier s0(Composer composer, Modifier modifier) {
        // Expands any composed modifiers in the chain with this composer, so it must run during
        // composition.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
