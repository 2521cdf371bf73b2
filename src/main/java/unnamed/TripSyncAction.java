/*
 * Function2 that captures all arguments of HistoryScreenKt.historyContent and replays that call
 * with the composer it is invoked with, then returns Unit. The thirteen captured values pass
 * through unchanged and in order. flags first has its lowest bit set and then goes through
 * ComposeUtils.interleaveBits.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TripSyncAction implements Function2 {

    /**
     * Field names do not match the parameter types: navigator holds the ChargeScheduleManager and
     * listState the VehicleControlRepository. Each is forwarded as is.
     */
    public TripSyncAction(Pan3Repository pan3repository, Pan3ApiClient pan3apiclient, ChargeScheduleManager chargeschedulemanager, VehicleControlRepository vehiclecontrolrepository, boolean z, Function0 contentProvider, boolean z2, boolean z3, Function0 contentProvider2, Function0 contentProvider3, Function0 contentProvider4, Function1 function1, Function1 function12, int i) {
        this.session = pan3repository;
        this.client = pan3apiclient;
        this.navigator = chargeschedulemanager;
        this.listState = vehiclecontrolrepository;
        this.expanded = z;
        this.onSelect = contentProvider;
        this.enabled = z2;
        this.loading = z3;
        this.onRetry = contentProvider2;
        this.onDismiss = contentProvider3;
        this.onConfirm = contentProvider4;
        this.leadingSlot = function1;
        this.trailingSlot = function12;
        this.flags = i;
    }

    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final ChargeScheduleManager navigator;
    public final Function1 leadingSlot;
    public final Function1 trailingSlot;
    public final Pan3Repository session;
    public final Pan3ApiClient client;
    public final VehicleControlRepository listState;
    public final boolean expanded;
    public final boolean loading;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before interleaving; for example, flags 6 becomes 7.
        int iInterleaveBits = ComposeUtils.interleaveBits(this.flags | 1);
        HistoryScreenKt.historyContent(this.session, this.client, this.navigator, this.listState, this.expanded, this.onSelect, this.enabled, this.loading, this.onRetry, this.onDismiss, this.onConfirm, this.leadingSlot, this.trailingSlot, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
