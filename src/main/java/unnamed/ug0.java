/*
 * Static helpers over DisplayCutout: one builds a cutout from safe insets, the left, top, right
 * and bottom bounding rectangles, and waterfall insets; the other reads the waterfall insets back.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class ug0 {
    public static DisplayCutout createDisplayCutout(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4, Insets insets2) {
        return new DisplayCutout(insets, rect, rect2, rect3, rect4, insets2);
    }

    public static Insets waterfallInsetsOf(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
