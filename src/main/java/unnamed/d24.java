package unnamed;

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
    public static final KSerializer[] g = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private d24() {
    }

    /** The charging-battery icon of energy used and SOC. */
    public static androidx.compose.ui.graphics.vector.ImageVector j0() {
        return androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** RangesKt.coerceIn for a float. */
    public static float R(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Modifier s0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
