/*
 * Three restart lambdas for NavigationRenderer's composables. Each one stores the arguments and
 * changed bits of one call. When Compose invokes it with a composer, it calls the same render
 * method again with those values. The Integer argument is never read, and the lambdas share no
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The restart lambdas of NavigationRenderer's composables: each recomposes its composable with the
// arguments and changed flags of the call that ended the group.

final class StatusTextLambda implements Function2<Composer, Integer, Unit> {
    final String text;
    final float offset;
    final Modifier modifier;
    final int changed;

    StatusTextLambda(String text, float offset, Modifier modifier, int changed) {
        this.text = text;
        this.offset = offset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored changed bits, and the result goes through updateChangedFlags
        // before the call. The other two lambdas pass their flags the same way.
        NavigationRenderer.renderStatusText(text, offset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class SpeedLimitLambda implements Function2<Composer, Integer, Unit> {
    final int speedLimitKph;
    final int changed;

    SpeedLimitLambda(int speedLimitKph, int changed) {
        this.speedLimitKph = speedLimitKph;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        NavigationRenderer.renderSpeedLimitSign(speedLimitKph, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The int is the shrunk class's tag. */
final class TrafficLightsLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The list is handed back to renderTrafficLights unchanged, so the rerun sees whatever the
     * list holds at that moment.
     */
    final List lights;
    final boolean compact;
    final int changed;

    TrafficLightsLambda(List lights, boolean compact, int changed, int tag) {
        this.lights = lights;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        NavigationRenderer.renderTrafficLights(lights, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
