package unnamed;

import android.graphics.drawable.Drawable;

/** Tints a drawable, as DrawableCompat does. */
public final class DrawableTint {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
