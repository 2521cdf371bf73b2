package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO
import com.dream.pan3car.VehicleOperationType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces of ActionRunner's quick actions (the Vehicle tab's honk and window buttons), run by ScheduleWorkItem.

/** The honk button's command (kind 2): the car sounds its horn to be found (vehicle/sync, FindVehicle). */
class ClientCommandCall(private val client: Pan3ApiClient, completion: Continuation<*>?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = suspend {
        if (kind != 2) throw IllegalArgumentException("kind $kind")
        findVehicle(client)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The window button's command (kind 3): closed windows (the state true) are opened, open ones closed. */
class LambdaImpl(
    private val client: Pan3ApiClient, private val windowsClosed: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = suspend {
        if (kind != 3) throw IllegalArgumentException("kind $kind")
        if (windowsClosed.value == true) {
            client.syncVehicle(VehicleOperationType.Window, 2, windowLevel = 2)
        } else {
            client.syncVehicle(VehicleOperationType.Window, 1, windowLevel = 0)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** After a command: the honk (kind 19) leaves no state to change. */
class ScheduleUtils(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 19) throw IllegalArgumentException("kind $kind")
    }
}

/**
 * After the window command went out: the windows count as switched, in the tab's states (as a fresh report would set them)
 * and in the cached vehicle info.
 */
class WindowResultHandler(
    private val windowsClosed: MutableState<Any?>, private val repository: Pan3Repository, private val vehicleInfo: MutableState<Any?>,
    private val keyController: DigitalKeyController, private val locked: MutableState<Any?>, private val lastRefresh: MutableState<Any?>,
    private val acOn: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val closed = windowsClosed.value != true
        val info = vehicleInfo.value as VehicleInfoDTO?
        if (info == null) {
            windowsClosed.value = closed
            return
        }
        val updated = info.copyWithWindowFlag(closed)
        VehicleUiKt.applyVehicleInfo(keyController, vehicleInfo, locked, lastRefresh, acOn, windowsClosed, updated)
        repository.updateVehicleInfo(updated)
    }
}
