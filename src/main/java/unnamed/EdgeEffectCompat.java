/*
 * Forwards a pull distance and position to EdgeEffect.onPull(float, float).
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void pull(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
