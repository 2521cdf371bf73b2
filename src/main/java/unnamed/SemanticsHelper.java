package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The semantics setters under the shrunk holder's name, on the real SemanticsPropertiesKt. */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
