package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set (its JVM name is set-impl) and the navigation-bar padding. */
public final class ha0 {
    private ha0() {
    }

    /** Sets value on the node being emitted when it is inserted or the value changed. */
    public static void E(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static Modifier w(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
