/*
 * Holds the arguments of one loadingPill call so a restart scope can replay it; invoke receives
 * the composer and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.loadingPill with its arguments. */
public final class PillRecompose implements Function2 {
    public final String label;
    public final boolean loading;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PillRecompose(String label, boolean loading, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.loading = loading;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gains the force bit (| 1) before updateChangedFlags; defaults, the mask of
        // parameters left at their defaults, is replayed as captured so the same parameters keep
        // defaulting.
        AppHelpers.loadingPill(label, loading, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
