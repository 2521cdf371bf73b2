/*
 * Static helpers that forward to library functions: a shared empty serializer array under two
 * names, a modifier call through d24.s0, integer clamping and a Result failure check.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The empty serializer array of kotlinx.serialization under the holder's name. */
public final class ClampUtil {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    /**
     * This is the same array instance, not a copy.
     */
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;

    /** materializeModifier (d24.s0). */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    /**
     * For example, clamp(15, 0, 10) gives 10. coerceIn throws IllegalArgumentException when min is
     * greater than max.
     */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private ClampUtil() {
    }
}
