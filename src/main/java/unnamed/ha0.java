package unnamed;

import androidx.compose.material.icons.filled.SensorWindowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.filled.MoreVertKt;

/** Updater.set (its JVM name is set-impl), the navigation-bar padding and an icon under the shrunk name. */
public final class ha0 {
    private ha0() {
    }

    /** The end-address icon. */
    public static ImageVector t() {
        return androidx.compose.material.icons.filled.FlagKt.getFlag(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The closed-window icon. */
    public static ImageVector m() {
        return SensorWindowKt.getSensorWindow(Icons.Filled.INSTANCE);
    }

    /** Sets value on the node being emitted when it is inserted or the value changed. */
    public static void E(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The filled verified seal, the material form of the checkmark seal symbol. */
    public static ImageVector n() {
        return VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }

    public static Modifier w(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** The overflow menu icon. */
    public static ImageVector p() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
