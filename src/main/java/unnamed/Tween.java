package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** tween(duration, delay, easing); the last argument is the caller's default mask. */
public final class Tween {
    public static TweenSpec tween(int duration, int delay, Easing easing, int defaults) {
        return ImageBox.tween(duration, delay, easing, defaults);
    }

    private Tween() {
    }
}
