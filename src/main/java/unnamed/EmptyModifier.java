/*
 * Exposes Modifier.Companion, the empty modifier, under two static names: instance and INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyModifier {
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
