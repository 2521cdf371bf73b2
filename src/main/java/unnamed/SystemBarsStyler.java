/*
 * Applies status- and navigation-bar styling to an activity's window and also defines two fixed
 * scrim colors. Each bar style decides dark mode from the decor view's resources, and a fresh
 * SystemBarApplier then receives both styles and both results.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public abstract class SystemBarsStyler {
    public static final int lightScrimColor;
    public static final int darkScrimColor;

    static {
        // The light scrim is white at alpha 0xE6, and the dark scrim is grey 0x1B at alpha 0x80.
        lightScrimColor = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
        darkScrimColor = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
    }

    public static final void applySystemBarStyle(BaseActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        View v = activity.getWindow().getDecorView();
        // Each style's detectDarkMode function receives the decor view's resources, and its result
        // is unboxed as a Boolean.
        boolean statusDark = (Boolean) statusBarStyle.detectDarkMode.f(v.getResources());
        boolean navigationDark = (Boolean) navigationBarStyle.detectDarkMode.f(v.getResources());
        new SystemBarApplier().setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), v, statusDark, navigationDark);
    }
}
