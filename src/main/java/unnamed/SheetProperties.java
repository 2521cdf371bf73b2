package unnamed;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/** DialogProperties with the default secure policy, which the shrinker dropped from the call. */
public final class SheetProperties {
    public final DialogProperties properties;

    public SheetProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.properties = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.Inherit, usePlatformDefaultWidth, decorFitsSystemWindows);
    }
}
