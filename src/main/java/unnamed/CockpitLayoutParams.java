/*
 * A LinearLayout layout params subtype that adds no state of its own. Its four constructors
 * forward unchanged to the matching LinearLayout.LayoutParams constructors, so it can be built
 * from sizes, from XML attributes or from other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CockpitLayoutParams extends LinearLayout.LayoutParams {
    public CockpitLayoutParams(ViewGroup.MarginLayoutParams marginlayoutparams) {
        super(marginlayoutparams);
    }

    public CockpitLayoutParams(int width, int height) {
        super(width, height);
    }

    public CockpitLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public CockpitLayoutParams(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }
}
