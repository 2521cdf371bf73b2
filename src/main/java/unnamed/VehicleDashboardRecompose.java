/*
 * Captures a VehicleDashboard call's nine arguments and its flags, and replays that call on
 * restart. It passes the same repository, client, list state and callbacks, so the dashboard keeps
 * working on the objects it was first given.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** VehicleDashboard's restart block: composes it again with the same arguments. */
public final class VehicleDashboardRecompose implements Function2 {
    public final Pan3Repository repository;
    public final Pan3ApiClient client;
    public final HistoryRecord record;
    public final LazyListState panelState;
    public final boolean requireConfirmation;
    public final Function0 onClose;
    public final Function2 onCommand;
    public final Function1 onEvent;
    public final Function1 onMessage;
    /**
     * The flags of the original call. Every restart starts from this same value, not from the
     * flags of an earlier restart.
     */
    public final int changed;

    public VehicleDashboardRecompose(Pan3Repository repository, Pan3ApiClient client, HistoryRecord record, LazyListState panelState, boolean requireConfirmation,
            Function0 onClose, Function2 onCommand, Function1 onEvent, Function1 onMessage, int changed) {
        this.repository = repository;
        this.client = client;
        this.record = record;
        this.panelState = panelState;
        this.requireConfirmation = requireConfirmation;
        this.onClose = onClose;
        this.onCommand = onCommand;
        this.onEvent = onEvent;
        this.onMessage = onMessage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The int passed after the Composer is only null-checked by getClass and is otherwise
        // ignored.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The arguments go back in constructor order. The flags get their lowest bit set and are
        // then passed through updateChangedFlags.
        VehicleUiKt.VehicleDashboard(repository, client, record, panelState, requireConfirmation, onClose, onCommand, onEvent, onMessage,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
