/*
 * Wraps Compose's animateDpAsState and animateFloatAsState for callers that pass no finished
 * listener. The Dp version is reached through a MethodHandle that is looked up once, because its
 * JVM name carries a suffix that Java source cannot name. The float version calls the library
 * directly with a 0.01 visibility threshold.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;

/**
 * animateDpAsState (JVM name animateDpAsState-AjpBEmI) and animateFloatAsState as the shrunk code
 * calls them; the finished listener and the visibility threshold were dropped and stay default.
 */
public final class AnimateAsState {
    /**
     * The parameter list has a raw float where the target goes, because Dp is an inline value
     * class and compiles to its float.
     */
    private static final MethodHandle ANIMATE_DP = Mangled.find(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI", float.class,
            AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);

    private AnimateAsState() {
    }

    public static State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        try {
            // The cast gives the null listener the Function1 type that the handle's signature
            // declares.
            return (State) ANIMATE_DP.invoke(targetValue, animationSpec, label, (Function1) null, composer, changed, defaults);
        } catch (Throwable t) {
            // MethodHandle.invoke declares Throwable, so each failure goes through Mangled.rethrow
            // and whatever it returns is thrown here.
            throw Mangled.rethrow(t);
        }
    }

    public static State animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }
}
