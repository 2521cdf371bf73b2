package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import androidx.compose.material3.DividerKt;
import androidx.compose.material.icons.filled.ThermostatKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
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

    private static final MethodHandle DIVIDER = Mangled.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", Modifier.class, float.class,
            long.class, Composer.class, int.class, int.class);

    /** collectIsPressedAsState. */
    public static State D(MutableInteractionSource source, Composer composer) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    /** HorizontalDivider with its colour and thickness (dp). */
    public static void i(Modifier modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invoke(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    public static ImageVector R() {
        return ThermostatKt.getThermostat(Icons.Filled.INSTANCE);
    }

    /** The indeterminate circular indicator with its colour and stroke width (dp). */
    public static void g(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** The Vehicle tab's page: its body (ChargeScreenContent) in a full-size box. */
    public static void e(Object content, Composer composer, int changed) {
        ComposeBasicsBox.box(androidx.compose.foundation.layout.d.c, null, false, content,
                composer, 0, 0);
    }

    /** The app's bottom sheet (as SheetComponents.bottomSheet): the climate sheet's host. */
    public static void h(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, float cornerRadius, boolean skipPartiallyExpanded, Object content,
            Composer composer, int changed, int defaults) {
        SettingsSheetParts.bottomSheet(onDismiss, cornerRadius, skipPartiallyExpanded, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /**
     * The app's glass card: a rounded, translucent column with a hairline border, a little stronger when
     * selected (its default is false; the fourth argument is left at its default).
     */
    public static void c(Modifier modifier, float cornerRadius, boolean selected, Object unused, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        GlassCards.glassCard(modifier, cornerRadius, (defaults & 4) == 0 && selected, content, composer, 0);
    }
}
