/*
 * Replays a PowerCurveSection call from its captured values when its scope restarts.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs PowerCurveSection (kind 8) when its group restarts. */
public final class PowerCurveSectionRecompose implements Function2 {
    public final List powerValues;
    public final int changed;
    public final int kind;

    public PowerCurveSectionRecompose(List powerValues, int changed, int kind) {
        this.powerValues = powerValues;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the captured field, not the invoke parameter of the same name, and gets
        // the force bit before being adjusted for the restarted call.
        TripDetailUi.PowerCurveSection(powerValues, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
