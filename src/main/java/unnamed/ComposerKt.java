package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier (see d24.s0) under the name layout emission code calls it by. */
public final class ComposerKt {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    private ComposerKt() {
    }
}
