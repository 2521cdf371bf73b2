package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable (oq2.I) under the name the home settings screen calls it by. */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return oq2.I(inputs, saver, init, composer, changed, defaults);
    }
}
