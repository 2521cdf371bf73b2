/*
 * Captures the arguments of one progressDot call and replays them with the composer it is handed
 * when the restart scope runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.progressDot with its arguments. */
public final class ProgressDotRecompose implements Function2 {
    public final float progress;
    public final int changed;
    public final long color;
    public final Modifier modifier;

    public ProgressDotRecompose(float progress, int changed, long color, Modifier modifier) {
        this.progress = progress;
        this.changed = changed;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments follow progressDot's own order, with the flag word second and the composer
        // fourth; the flags get the force bit (| 1).
        AppHelpers.progressDot(progress, RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
