package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** rememberSaveable and clip under the holder name the cards call them by. */
public final class SwitchCard {
    private SwitchCard() {
    }

    /** rememberSaveable(inputs, saver, init); the dropped key is left to its default. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return oq2.I(inputs, saver, init, composer, changed, defaults);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
