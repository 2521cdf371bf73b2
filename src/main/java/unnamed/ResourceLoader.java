package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource, as ContextCompat does. */
public final class ResourceLoader {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
