package unnamed;

import android.view.ViewConfiguration;

/**
 * Static wrappers that return the scaled horizontal and vertical scroll factors from an Android
 * ViewConfiguration.
 */
public abstract class ScrollFactors {
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
