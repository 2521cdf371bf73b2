/*
 * Restart lambda that recomposes AppHelpers.glassDivider with the stored changed bits plus the
 * force bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.glassDivider (kind 13). */
public final class EffectsRoute implements Function2 {
    public final int changed;

    /**
     * kind is accepted but not stored, and invoke always calls glassDivider.
     */
    public EffectsRoute(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppHelpers.glassDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
