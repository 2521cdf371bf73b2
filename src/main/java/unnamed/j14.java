package unnamed;

import androidx.compose.material.icons.filled.HourglassTopKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** material3 Icon for an ImageVector (JVM name Icon-ww6aTOc), with the arguments in the shrunk order. */
public final class j14 {
    private static final MethodHandle ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class, String.class, Modifier.class,
            long.class, Composer.class, int.class, int.class);

    private j14() {
    }

    /** The star icon of scores. */
    public static ImageVector l0() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static ImageVector e0() {
        return HourglassTopKt.getHourglassTop(Icons.Filled.INSTANCE);
    }

    /** The filled warning icon. */
    public static ImageVector m0() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    public static void F(int changed, int defaults, long tint, Composer composer, ImageVector imageVector, Modifier modifier, String contentDescription) {
        try {
            // A null modifier stands for the default one (the callers leave its default bit unset).
            ICON.invoke(imageVector, contentDescription, modifier, tint, composer, changed, modifier == null ? defaults | 4 : defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    private static final MethodHandle ICON_PAINTER = Mangled.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class, Modifier.class,
            long.class, Composer.class, int.class, int.class);

    /** The share icon. */
    public static ImageVector i0() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    /** The app's symbol icon: the symbol's drawable when it has one, else the given icon; tinted, without a description. */
    public static void E(ImageVector icon, SfSymbolIcon symbol, long tint, Modifier modifier, Composer composer, int changed) {
        Integer res = symbol.iconRes;
        if (res == null) {
            composer.startReplaceGroup(-1419231702);
            F(0, 0, tint, composer, icon, modifier, null);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1419231701);
        try {
            ICON_PAINTER.invoke(PainterResources_androidKt.painterResource(res, composer, 0), (String) null, modifier, tint, composer, 0, 0);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
        composer.endReplaceGroup();
    }
}
