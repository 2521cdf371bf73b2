package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * animateDpAsState and animateFloatAsState under the names the shrunk code calls them by (AnimateAsState). The
 * library bodies the shrinker left here are in AnimationDefaultsLibrary, which stays out.
 */
public abstract class AnimationDefaults {
    public static final State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsState.animateDp(targetValue, animationSpec, label, composer, changed, defaults);
    }

    public static final State animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsState.animateFloat(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
