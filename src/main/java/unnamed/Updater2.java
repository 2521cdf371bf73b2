package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set of a layout node (BaseNode.set), under the name the setup card's layout code calls it by. */
public final class Updater2 {
    public static void set(Composer composer, Function2 setter, Object value) {
        BaseNode.set(composer, setter, value);
    }

    private Updater2() {
    }
}
