/*
 * Forwards semantics writes to the Compose library.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose semantics setters under the holder's name. */
public final class PropertySetters {
    private PropertySetters() {
    }

    /**
     * Sets the content description that accessibility services read out for the node.
     */
    public static void setLabel(SemanticsPropertyReceiver receiver, String label) {
        SemanticsPropertiesKt.setContentDescription(receiver, label);
    }
}
