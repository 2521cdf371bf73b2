package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's spinning activity indicator under another holder name. */
public final class IndicatorComposables {
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        AppHelpers.activityIndicator(modifier, color, strokeWidth, composer, changed, defaults);
    }

    /** AppHelpers.iconStage, whose restart lambda is ComposeBodyContent variant 7. */
    public static void withContent(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        AppHelpers.iconStage(content, composer, changed);
    }

    private IndicatorComposables() {
    }
}
