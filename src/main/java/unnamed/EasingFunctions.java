package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The animation easings under the holder name the refresh box reads them by. */
public final class EasingFunctions {
    public static final Easing FastOutSlowInEasing = EasingKt.getFastOutSlowInEasing();

    private EasingFunctions() {
    }
}
