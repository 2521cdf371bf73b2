/*
 * Keeps every argument of ChargingStatusCard with its changed mask, so Compose can restart the
 * card's group by calling it again with the same values. The kind records which exit stored the
 * block, but invoke never reads it, so both kinds compose the card the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.RealtimeChargeStatusDTO;
import com.dream.pan3car.VehicleInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChargingStatusCard's restart block, stored from both of its exits (kind 0 and 1): composes it again with the same arguments. */
public final class wm3 implements Function2 {
    public final VehicleInfoDTO vehicleInfo;
    public final HistoryRecord record;
    public final RealtimeChargeStatusDTO chargeStatus;
    public final Modifier modifier;
    public final boolean stopping;
    public final Function0 onStop;
    public final int changed;
    public final int kind;

    public wm3(VehicleInfoDTO vehicleInfo, HistoryRecord record, RealtimeChargeStatusDTO chargeStatus, Modifier modifier, boolean stopping,
            Function0 onStop, int changed, int kind) {
        this.vehicleInfo = vehicleInfo;
        this.record = record;
        this.chargeStatus = chargeStatus;
        this.modifier = modifier;
        this.stopping = stopping;
        this.onStop = onStop;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer from Compose is only null-checked by getClass above. The card gets the saved
        // mask with its force bit set, through updateChangedFlags.
        VehicleUiKt.ChargingStatusCard(vehicleInfo, record, chargeStatus, modifier, stopping, onStop, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
