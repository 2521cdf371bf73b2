/*
 * Static forwarders that pass every argument through unchanged and return the target's result as
 * is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** clip and rememberSaveable (oq2) under the names AppHelpers calls them by. */
public final class PermissionState {
    private PermissionState() {
    }

    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return oq2.o(modifier, shape);
    }

    /**
     * changed and defaults are the caller's Compose flag words and pass on untouched, as the
     * target expects them.
     */
    public static Object rememberSaveableState(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return oq2.I(inputs, saver, init, composer, changed, defaults);
    }
}
