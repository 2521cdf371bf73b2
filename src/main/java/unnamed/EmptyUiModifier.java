/*
 * Holds Modifier.Companion, the empty modifier, as a static field for Java callers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyUiModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyUiModifier() {
    }
}
