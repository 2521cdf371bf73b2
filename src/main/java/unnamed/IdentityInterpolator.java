/*
 * An easing curve that returns its input unchanged, giving linear motion.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class IdentityInterpolator implements Easing {
    @Override
    public final float transform(final float a) {
        return a;
    }
}
