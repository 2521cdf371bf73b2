/*
 * Static wrappers that pass their arguments unchanged to Android insets-animation, insets-builder
 * and ActivityManager calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class InsetsApi {

    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation newAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package, pid 0 and max 0 ask for the caller's own package, every process and no
        // limit on how many exit records come back.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
