/*
 * Walks a view tree depth-first, delivering window-insets animation events to the t91 callbacks
 * that views hold under the insets-animation tag. getCallback finds each view's callback, and a
 * view without one is passed straight through to its children. In dispatchAnimation,
 * dispatchInsetsUpdate and resetPending, a callback whose b is zero stops the walk for its
 * subtree; dispatchInsets always visits every descendant. The three interpolators are shared
 * static instances.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.dream.pan3car.R;

public final class InsetsAnimationDispatch extends ru3 {
    public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final ur0 CURVE_INTERPOLATOR = new ur0();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public InsetsAnimationDispatch(Interpolator interpolator, long duration) {
        super(interpolator, duration);
    }

    public static void dispatchAnimation(su3 animation, View view) {
        t91 callback = getCallback(view);
        if (callback != null) {
            callback.a(animation);
            // With b of zero, this view's descendants never see the animation.
            if (callback.b == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimation(animation, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * dispatched is true once an ancestor callback with b of zero took the insets; descendants
     * then still get field a but not the d and e flags.
     */
    public static void dispatchInsets(View view, WindowInsets windowInsets, boolean dispatched) {
        t91 callback = getCallback(view);
        boolean stopHere = true;
        if (callback != null) {
            callback.a = windowInsets;
            if (!dispatched) {
                callback.d = true;
                callback.e = true;
                // dispatched turns true only for b of zero; a callback with b of 1 leaves it
                // false, so the next callback below is flagged too.
                if (callback.b != 0) {
                    stopHere = false;
                }
                dispatched = stopHere;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), windowInsets, dispatched);
            }
        }
    }

    public static void dispatchInsetsUpdate(View view, fv3 insets) {
        t91 callback = getCallback(view);
        if (callback != null) {
            hv3 holder = callback.c;
            hv3.a(holder, insets);
            // If holder.s is set after the update, children get fv3.b instead of the incoming
            // insets.
            insets = holder.s ? fv3.b : insets;
            if (callback.b == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsetsUpdate(viewGroup.getChildAt(i), insets);
            }
        }
    }

    public static void resetPending(View view) {
        t91 callback = getCallback(view);
        if (callback != null) {
            callback.d = false;
            if (callback.b == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                resetPending(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Null when the tag is absent or holds anything other than an nu3.
     */
    public static t91 getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof nu3) {
            return ((nu3) tag).a;
        }
        return null;
    }
}
