/*
 * Static wrappers forward image, clip, box, animatable and tween calls to Compose functions or to
 * helpers in this package, passing composer, changed and defaults arguments through unchanged; the
 * class keeps no state.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Image and tween as the settings sheets call them. */
public final class ComposeBasics {
    private ComposeBasics() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // contentScale arrives untyped and is cast here, so any value that is not a ContentScale
        // throws ClassCastException.
        ImageKt.Image(painter, contentDescription, modifier, alignment, (ContentScale) contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Modifier.clip(shape) and Box(...) with composable content. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static void box(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        // ComposeBasicsBox.box runs Box with content used as a BoxScope composable and replaces a
        // null alignment with TopStart.
        ComposeBasicsBox.box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** Animatable(initial) for a float. */
    public static androidx.compose.animation.core.Animatable animatableOf(float initial) {
        // 0.01 is passed as the visibility threshold of the float Animatable.
        return androidx.compose.animation.core.AnimatableKt.Animatable(initial, 0.01F);
    }

    public static TweenSpec tween(int duration, int delay, Easing easing, int defaults) {
        return Specs.tween(duration, delay, easing, defaults);
    }
}
