package unnamed

import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dream.pan3car.AirConditionerScheduleJobDTO
import com.dream.pan3car.CityMateStatsDTO
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.VehicleInfoDTO
import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun CoroutineScope.loadVehicleTaskCycle(
    channel: ReceiveChannel<Any?>,
    handler: TaskHandler,
    first: MutableState<Boolean>,
    second: MutableState<Boolean>,
) {
    for (item in channel) {
        // Prefer the newest element that is already waiting in the channel.
        val latest = channel.tryReceive().getOrNull() ?: item
        // Each element launches its own coroutine, so earlier handlers keep running while later
        // ones start.
        launch {
            handleLatestTask(latest, handler, first, second)
        }
    }
}

private suspend fun clearPendingReportTask(
    repository: Pan3Repository,
    first: String,
    second: String,
    third: String,
    preferenceKey: String,
) {
    // The pending-report key is removed only after submit succeeds, so a failed report stays
    // stored for a later attempt.
    runCatching { repository.syncService.submit(first, second, third) }
        .onSuccess { repository.preferences.edit().remove(preferenceKey).apply() }
}

private suspend fun ensureRemoteTask(
    status: SubscriptionStatusDTO?,
    repository: Pan3Repository,
    client: Pan3ApiClient,
    onAuthError: (Throwable) -> Unit,
    subscription: MutableState<SubscriptionStatusDTO?>,
    errorMessage: MutableState<String?>,
) {
    // The last argument is true when no subscription status has been loaded yet.
    refreshSubscription(repository, client, onAuthError, subscription, errorMessage, status == null)
}

private suspend fun dispatchBluetoothTask(
    handlerRef: Ref.ObjectRef<Handler?>,
    device: BleBluetooth,
    finished: Ref.BooleanRef,
    failure: Ref.ObjectRef<RssiFailure?>,
    gatt: BluetoothGatt,
    listenerRef: Ref.ObjectRef<RssiReadListener?>,
): Any? = suspendCancellableCoroutine<Any?> { cont ->
    val listener = RssiReadListener(finished, failure, cont, device, gatt)
    val mainLooper = Looper.getMainLooper()
    val timeoutCallback = RssiTimeoutCallback(listener, device, finished, failure, cont, gatt)
    val handler = Handler(mainLooper, timeoutCallback)
    listener.handler = handler
    handlerRef.element = handler
    // Locking on the device keeps the busy check and listener registration atomic against other
    // RSSI requests.
    synchronized(device) {
        // Only one RSSI read may be pending on the connected GATT at a time.
        if (device.b == null && device.k == gatt) {
            listenerRef.element = listener
            device.b = listener
            // When the read cannot be started, the listener callback will never fire, so the
            // coroutine resumes here with null and the failure recorded.
            if (!gatt.readRemoteRssi()) {
                finished.element = true
                failure.element = RssiFailure.StartRejected
                cont.resume(null)
            }
        } else {
            finished.element = true
            failure.element = RssiFailure.ListenerBusy
            cont.resume(null)
        }
    }
}

private suspend fun refreshIfNeededTask(
    counter: MutableIntState,
    client: Pan3ApiClient,
    onAuthError: (Throwable) -> Unit,
    showMessage: (UserNotice) -> Unit,
    first: MutableState<Boolean>,
    second: MutableState<String?>,
) {
    // Nothing is refreshed while the counter is zero.
    if (counter.intValue > 0) {
        refreshVehicleData(client, onAuthError, showMessage, first, second, true)
    }
}
