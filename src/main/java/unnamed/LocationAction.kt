package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The Vehicle tab's hook after each vehicle refresh: with the new vehicle info the trip and charge
 * lists are refreshed (refreshHistory), so a live charge shows on the dashboard.
 */
class LocationAction(
    private val repository: Pan3Repository,
    private val requestGeneration: IntCounter,
    private val apiClient: Pan3ApiClient,
    private val chargeRecords: MutableValue,
    private val tripRecords: MutableValue,
    private val tripError: MutableValue,
    private val loadingKinds: MutableValue,
    private val chargeError: MutableValue,
    private val onError: (Throwable) -> Unit,
    completion: Continuation<*>?,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend {
        refreshHistory(
            repository, requestGeneration, apiClient, chargeRecords, tripRecords, tripError, loadingKinds, chargeError, onError,
            p1 as VehicleInfoDTO?,
        )
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** The Charge page's stop-charging action: sends the stop command in the screen's scope (stopChargingTask). */
class HistoryRecordHandler2(
    private val scope: TaskScope,
    private val stopBusy: MutableValue,
    private val apiClient: Pan3ApiClient,
    private val showStatus: (String) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val repository: Pan3Repository,
    private val requestGeneration: IntCounter,
    private val chargeRecords: MutableValue,
    private val tripRecords: MutableValue,
    private val tripError: MutableValue,
    private val loadingKinds: MutableValue,
    private val chargeError: MutableValue,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(record: Any?) {
        scope.launch {
            stopChargingTask(
                repository, apiClient, stopBusy as MutableState<Boolean>, showStatus, onError,
                requestGeneration, chargeRecords, tripRecords, tripError, loadingKinds, chargeError,
            )
        }
    }
}
