package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier, under the name layout emission code calls it by. */
public final class ModifierComposer {
    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ModifierComposer() {
    }
}
