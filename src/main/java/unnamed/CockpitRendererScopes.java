/*
 * Three Function2 objects each keep, in final fields set once by their constructors, the exact
 * arguments of one call to drawRangePowerPanel, drawSpeedReadout or drawPressureTemperature. Each
 * invoke passes those values back in constructor order, together with the composer it is handed.
 * It discards its Integer argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.DrivingCockpitSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The restart lambdas of CockpitRenderer's composables: each recomposes its composable with the
// arguments and changed flags of the call that ended the group.

final class RangePowerAction implements Function2<Composer, Integer, Unit> {
    final DrivingCockpitSnapshot snapshot;
    final float range;
    final float batteryPercent;
    final boolean rangeMissing;
    final boolean batteryMissing;
    final float contentOffset;
    final float contentSize;
    /**
     * The caller's raw changed bitmask. invoke only ORs a bit into the value it passes on, so the
     * stored field itself is never altered.
     */
    final int changedFlags;

    RangePowerAction(DrivingCockpitSnapshot snapshot, float range, float batteryPercent, boolean rangeMissing, boolean batteryMissing,
            float contentOffset, float contentSize, int changedFlags) {
        this.snapshot = snapshot;
        this.range = range;
        this.batteryPercent = batteryPercent;
        this.rangeMissing = rangeMissing;
        this.batteryMissing = batteryMissing;
        this.contentOffset = contentOffset;
        this.contentSize = contentSize;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is never read; the flags come only from the stored changedFlags.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The | 1 sets bit 0, which Compose's changed-flag encoding reads as a forced
        // recomposition, so the panel runs its body instead of skipping on unchanged inputs.
        // updateChangedFlags then adjusts the remaining bits before the call.
        CockpitRenderer.drawRangePowerPanel(snapshot, range, batteryPercent, rangeMissing, batteryMissing, contentOffset, contentSize,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // Function2 must return an object, so Unit.INSTANCE is returned as Kotlin's Unit result.
        return Unit.INSTANCE;
    }
}

final class SpeedAction implements Function2<Composer, Integer, Unit> {
    final float speed;
    final boolean speedMissing;
    final float contentOffset;
    final float contentSize;
    final int changedFlags;

    SpeedAction(float speed, boolean speedMissing, float contentOffset, float contentSize, int changedFlags) {
        this.speed = speed;
        this.speedMissing = speedMissing;
        this.contentOffset = contentOffset;
        this.contentSize = contentSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Same flag handling as RangePowerAction.invoke; only the argument list differs.
        CockpitRenderer.drawSpeedReadout(speed, speedMissing, contentOffset, contentSize, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

final class PressureAction implements Function2<Composer, Integer, Unit> {
    final String label;
    final TireStatus readings;
    final float contentWidth;
    final androidx.compose.ui.Alignment.Horizontal contentAlignment;
    final int changedFlags;

    PressureAction(String label, TireStatus readings, float contentWidth, androidx.compose.ui.Alignment.Horizontal contentAlignment, int changedFlags) {
        this.label = label;
        this.readings = readings;
        this.contentWidth = contentWidth;
        this.contentAlignment = contentAlignment;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Same forced-recompose flag as the other two actions, with label, readings, width and
        // alignment in constructor order.
        CockpitRenderer.drawPressureTemperature(label, readings, contentWidth, contentAlignment, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
