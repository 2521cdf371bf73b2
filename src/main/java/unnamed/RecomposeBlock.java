/*
 * Keeps the arguments of one glassCard call so it can be run again later. invoke takes the
 * Composer from its first argument and passes every stored value back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.glassCard with its arguments. */
public final class RecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final float radius;
    public final boolean raised;
    public final Float alpha;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * changed is the change-flag word of the original call and defaults its default-argument mask;
     * neither is altered here.
     */
    public final int changed;
    public final int defaults;

    public RecomposeBlock(Modifier modifier, float radius, boolean raised, Float alpha, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.radius = radius;
        this.raised = raised;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit, which marks the rerun as forced so it is not skipped;
        // invoke's second argument is never read.
        AppHelpers.glassCard(modifier, radius, raised, alpha, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
