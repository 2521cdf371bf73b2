package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer(modifier), with the arguments in the order the shrinker left them. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    private Spacers() {
    }
}
