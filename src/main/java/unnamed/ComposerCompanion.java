/*
 * Holds the marker rememberedValue returns for a slot with nothing stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion's empty slot marker. */
public final class ComposerCompanion {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
