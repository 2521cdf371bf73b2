/*
 * Holds every argument refreshRecordState needs and makes that call when provide runs. The
 * captured values are the page's scope, error callback and mode, five refreshed flags, a request
 * counter, the API client and the repository. Nothing happens at construction, and each provide
 * call makes one refreshRecordState call with the same captured states.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** The history page's refresh button: refreshes the records of the page's mode. */
public final class RefreshAction implements ContentProvider {
    public final CoroutineScope scope;
    public final Function1 onError;
    /**
     * The mode must be a HistoryType, because provide casts it; any other ScreenMode fails there
     * with ClassCastException.
     */
    public final ScreenMode mode;
    public final MutableState activeMode;
    /**
     * These five flags and activeMode are the page's own state objects, passed on by reference
     * rather than copied.
     */
    public final MutableState tripsRefreshed;
    public final MutableState chargeRefreshed;
    public final MutableState statsRefreshed;
    public final MutableState vehicleRefreshed;
    public final MutableState historyRefreshed;
    /**
     * The shared int counter is handed to refreshRecordState unchanged.
     */
    public final MutableIntState requestGeneration;
    public final Pan3ApiClient apiClient;
    public final Pan3Repository repository;

    public RefreshAction(CoroutineScope scope, Function1 onError, ScreenMode mode, MutableState activeMode, MutableState tripsRefreshed,
            MutableState chargeRefreshed, MutableState statsRefreshed, MutableState vehicleRefreshed, MutableState historyRefreshed,
            MutableIntState requestGeneration, Pan3ApiClient apiClient, Pan3Repository repository) {
        this.scope = scope;
        this.onError = onError;
        this.mode = mode;
        this.activeMode = activeMode;
        this.tripsRefreshed = tripsRefreshed;
        this.chargeRefreshed = chargeRefreshed;
        this.statsRefreshed = statsRefreshed;
        this.vehicleRefreshed = vehicleRefreshed;
        this.historyRefreshed = historyRefreshed;
        this.requestGeneration = requestGeneration;
        this.apiClient = apiClient;
        this.repository = repository;
    }

    @Override
    public final Object provide() {
        // The same field values go in on every call, so repeated taps act on the same page states;
        // provide discards the call's result and returns Unit.
        HistoryScreenKt.refreshRecordState(scope, onError, (HistoryType) mode, activeMode, tripsRefreshed, chargeRefreshed, statsRefreshed,
                vehicleRefreshed, historyRefreshed, requestGeneration, apiClient, repository);
        return Unit.INSTANCE;
    }
}
