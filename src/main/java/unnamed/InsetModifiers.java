package unnamed;

import androidx.compose.ui.Modifier;

/** The navigation-bar inset padding (as NodeUpdater.insetPadding) under the name the trip sheet's list calls it by. */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier applyInsets(Modifier modifier) {
        return NodeUpdater.insetPadding(modifier);
    }
}
