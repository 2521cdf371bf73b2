package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier, which Kotlin code outside Compose cannot reach. */
public final class d24 {
    private d24() {
    }

    public static Modifier s0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
