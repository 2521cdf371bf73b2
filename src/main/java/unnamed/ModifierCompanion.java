package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier chain. */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
