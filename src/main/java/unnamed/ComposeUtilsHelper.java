package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set (see ha0.E) under the name layout emission code calls it by. */
public final class ComposeUtilsHelper {
    public static void set(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    private ComposeUtilsHelper() {
    }
}
