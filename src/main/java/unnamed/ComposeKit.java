package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set (see ha0.E) under the name the settings and traffic cards call it by. */
public final class ComposeKit {
    public static void set(Composer composer, Object setter, Object value) {
        ha0.E(composer, (Function2) setter, value);
    }

    private ComposeKit() {
    }
}
