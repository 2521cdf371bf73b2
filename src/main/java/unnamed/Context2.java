package unnamed;

import androidx.compose.ui.unit.Density;

/** The composition's Density as the cockpit overlay reads it: pixels to dp (Java cannot name Density.toDp). */
public final class Context2 {
    public final Density density;

    public Context2(Density density) {
        this.density = density;
    }

    public float pxToDp(int px) {
        return px / density.getDensity();
    }

    /** dp to pixels (Density.toPx, which Java cannot name), as a surface works out its shadow. */
    public float toPx(float dp) {
        return dp * density.getDensity();
    }
}
