/*
 * Process-wide holder for a no2 drawable manager. initialize() creates the holder once and
 * installs a d34(1) on the manager's e field. getDrawable then hands each lookup to that manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCacheHolder {
    public no2 drawableManager;
    public static DrawableCacheHolder instance = null;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * Must run before instance is read, because instance stays null until then; later calls do
     * nothing.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            DrawableCacheHolder holder = new DrawableCacheHolder();
            instance = holder;
            holder.drawableManager = no2.c();
            no2 manager = instance.drawableManager;
            d34 hooks = new d34(1);
            synchronized (manager) {
                manager.e = hooks;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.drawableManager.d(context, resId);
    }
}
