/*
 * Keeps a trip record, the map-loaded flag and the changed mask, and calls RouteAddresses again
 * with them whenever Compose restarts that group.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs RouteAddresses (kind 3) when its group restarts. */
public final class px implements Function2 {
    public final HistoryRecord record;
    public final boolean amapLoaded;
    public final int changed;
    /**
     * Only stored: invoke calls RouteAddresses whatever the kind.
     */
    public final int kind;

    public px(HistoryRecord record, boolean amapLoaded, int changed, int kind) {
        this.record = record;
        this.amapLoaded = amapLoaded;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is needed because the parameter named changed shadows the field.
        TripDetailUi.RouteAddresses(record, amapLoaded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
