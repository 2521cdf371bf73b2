/*
 * Forwards Updater.set calls unchanged to BaseNode.set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set under the shrunk holder's name. */
public final class CompositionUtils3 {
    private CompositionUtils3() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        BaseNode.set(composer, setter, value);
    }
}
