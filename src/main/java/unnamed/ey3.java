package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

/** material3 progress indicators under their shrunk names (JVM names with '-'). */
public final class ey3 {
    private static final MethodHandle CIRCULAR = Mangled.find(ProgressIndicatorKt.class, "CircularProgressIndicator-aM-cp0Q", Modifier.class, long.class,
            float.class, Composer.class, int.class, int.class);

    private ey3() {
    }

    /** A number with the given count of decimals ("12.5"). */
    public static String L(double value, int decimals) {
        return String.format(java.util.Locale.US, "%." + decimals + "f", value);
    }

    /** The indeterminate circular indicator with its colour and stroke width (dp). */
    public static void g(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
