/*
 * Restart lambdas that recompose DrivingCockpitKt composables. Each one stores the arguments and
 * changed bits of the original call. Its invoke replays that call with the Composer it is handed.
 * ComposableUpdater chooses one of four Modifier-only composables by an int kind. CockpitUpdater
 * chooses CockpitContent or LocationMap by whether a snapshot was stored. Both set bit 1 on the
 * stored flags and pass them through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.DrivingCockpitSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The restart lambdas of DrivingCockpitKt's composables: each recomposes its composable with the
// arguments and changed flags of the call that ended the group.

/** Kind 0 GaugeRow, 1 showDateTime, 2 LocationServiceHint, 3 Panel. */
final class ComposableUpdater implements Function2<Composer, Integer, Unit> {
    final Modifier modifier;
    final int changed;
    final int kind;

    ComposableUpdater(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 with changed | 1 forces the replayed call to recompose instead of
        // skipping. updateChangedFlags then adjusts the stored per-argument bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                DrivingCockpitKt.GaugeRow(modifier, composer, flags);
                break;
            case 1:
                DrivingCockpitKt.showDateTime(modifier, composer, flags);
                break;
            case 2:
                DrivingCockpitKt.LocationServiceHint(modifier, composer, flags);
                break;
            // Kind 3 lands here, and so does any kind other than 0, 1 or 2, so an unknown kind
            // also recomposes Panel.
            default:
                DrivingCockpitKt.Panel(modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** LocationMap's (first constructor) or CockpitContent's (second) restart. */
final class CockpitUpdater implements Function2<Composer, Integer, Unit> {
    /**
     * first and second hold active and darkTheme when the first constructor is used, and expanded
     * and skipEntrance when the second is used.
     */
    final boolean first;
    final boolean second;
    final Function1 onStateChange;
    final DrivingCockpitSnapshot snapshot;
    final Modifier modifier;
    final int changed;

    /**
     * snapshot stays null here, and that null is what routes invoke to LocationMap.
     */
    CockpitUpdater(boolean active, boolean darkTheme, Function1 onStateChange, Modifier modifier, int changed) {
        this.first = active;
        this.second = darkTheme;
        this.onStateChange = onStateChange;
        this.snapshot = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * tag is not stored, and onStateChange is left null. A non-null snapshot routes invoke to
     * CockpitContent.
     */
    CockpitUpdater(DrivingCockpitSnapshot snapshot, boolean expanded, boolean skipEntrance, Modifier modifier, int changed, int tag) {
        this.first = expanded;
        this.second = skipEntrance;
        this.onStateChange = null;
        this.snapshot = snapshot;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The snapshot field alone decides which composable is called again.
        if (snapshot != null) {
            DrivingCockpitKt.CockpitContent(snapshot, first, second, modifier, composer, flags);
        } else {
            DrivingCockpitKt.LocationMap(first, second, onStateChange, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
