package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under the name the NFC tag editor reads it by. */
public final class ModifierFactory {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierFactory() {
    }
}
