package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the names the shrunk code reads it by. */
public final class Modifier2 {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion Companion = INSTANCE, COMPANION = INSTANCE, companion = INSTANCE,
            a = INSTANCE, EMPTY = INSTANCE, DEFAULT = INSTANCE, base = INSTANCE;

    private Modifier2() {
    }
}
