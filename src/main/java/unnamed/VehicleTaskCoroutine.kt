/*
 * These suspend helpers each run one UI-triggered action and report results by writing into
 * Compose state holders or Ref cells that the caller passes in. The schedule and voice-usage
 * helpers wrap a store or API call in try/catch/finally. They rethrow cancellation so the
 * launching scope can stop them, route other failures to a callback or message state, and clear
 * the loading flag whatever the outcome. The Bluetooth helper turns a callback-based RSSI read
 * into a suspension, sharing its handler, listener and outcome flags with the caller through Ref
 * objects.
 */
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

internal suspend fun deleteScheduleTask(
    store: AirConditionerScheduleStore,
    job: AirConditionerScheduleJobDTO,
    showMessage: (UserNotice) -> Unit,
    selected: MutableState<AirConditionerScheduleJobDTO?>,
    onError: (Throwable) -> Unit,
    loading: MutableState<Boolean>,
) {
    try {
        store.deleteSchedule(job.jobId)
        // The selection is cleared only after the store call returns, so a failed delete leaves
        // the same job selected.
        selected.value = null
        showMessage(userNotice("空调预约已删除", "车辆预约列表已更新。"))
    } catch (e: Throwable) {
        // Without this rethrow, cancelling the coroutine would be reported to the user as a failed
        // delete.
        if (e is CancellationException) throw e
        reportFailure(onError, showMessage, e, "空调预约删除失败")
    } finally {
        // Runs on success, failure and cancellation, so the loading indicator is always turned
        // off.
        loading.value = false
    }
}

internal suspend fun saveScheduleTask(
    store: AirConditionerScheduleStore,
    schedule: AirConditionerSchedule,
    showMessage: (UserNotice) -> Unit,
    screen: MutableState<ScheduleScreen>,
    onError: (Throwable) -> Unit,
    loading: MutableState<Boolean>,
) {
    try {
        store.saveSchedule(schedule)
        showMessage(userNotice("空调预约已保存", "预约列表已与车辆服务同步。"))
        // The screen returns to the list only after a successful save, so on failure the user
        // stays on the current screen.
        screen.value = ScheduleScreen.ScheduleList
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        reportFailure(onError, showMessage, e, "空调预约保存失败")
    } finally {
        loading.value = false
    }
}

internal suspend fun validateDateTask(
    repository: MaintenanceRepository,
    purchaseDate: MutableState<LocalDate>,
    message: MutableState<String?>,
    valueState: MutableState<VehicleStatus>,
    step: MutableIntState,
    flag: MutableState<Boolean>,
) {
    // isAfter is strict, so today's date passes and tomorrow's is rejected before any repository
    // call.
    if (purchaseDate.value.isAfter(LocalDate.now())) {
        message.value = "购车或交付日期不能晚于今天。"
        flag.value = false
        return
    }
    val epochMillis = purchaseDate.value.toEpochMillis()
    val status = valueState.value
    val settings = repository.currentOverview?.settings
    val saved = repository.initializeSetup(epochMillis, status, settings)
    // Step advances to 1 only when initializeSetup returns true; a false result leaves the step
    // unchanged and sets no message.
    if (saved) {
        step.intValue = 1
    }
    flag.value = false
}

internal suspend fun dispatchBluetoothTask(
    handlerRef: Ref.ObjectRef<Handler?>,
    device: BleBluetooth,
    finished: Ref.BooleanRef,
    failure: Ref.ObjectRef<RssiFailure?>,
    gatt: BluetoothGatt,
    listenerRef: Ref.ObjectRef<RssiReadListener?>,
): Any? = suspendCancellableCoroutine<Any?> { cont ->
    val listener = RssiReadListener(finished, failure, cont, device, gatt)
    // The continuation is handed to both the listener and the timeout callback, which hold it for
    // a later result.
    val mainLooper = Looper.getMainLooper()
    val timeoutCallback = RssiTimeoutCallback(listener, device, finished, failure, cont, gatt)
    val handler = Handler(mainLooper, timeoutCallback)
    listener.handler = handler
    // Storing the handler in handlerRef lets the caller reach it after this function suspends.
    handlerRef.element = handler
    // The check and the listener registration happen under the device lock, so two concurrent
    // calls cannot both pass the check.
    synchronized(device) {
        // Only one RSSI read may be pending on the connected GATT at a time.
        if (device.b == null && device.k == gatt) {
            listenerRef.element = listener
            device.b = listener
            // When readRemoteRssi returns false, the request was not started, so the coroutine
            // resumes at once with null and StartRejected.
            if (!gatt.readRemoteRssi()) {
                finished.element = true
                failure.element = RssiFailure.StartRejected
                cont.resume(null)
            }
        } else {
            // Both a pending read and a different GATT end here with the same ListenerBusy
            // outcome.
            finished.element = true
            failure.element = RssiFailure.ListenerBusy
            cont.resume(null)
        }
    }
}

internal suspend fun syncCityTask(
    message: String?,
    result: MutableState<CityMateStatsDTO?>,
    client: Pan3ApiClient,
    vehicle: MutableState<VehicleInfoDTO?>,
) {
    // A null city clears any earlier stats without calling the API.
    if (message == null) {
        result.value = null
        return
    }
    // Any exception from reportCommunityCity becomes a null result instead of propagating, and
    // coordinates are null when no vehicle info is loaded.
    result.value = runCatching {
        client.reportCommunityCity(
            city = message,
            lat = vehicle.value?.latitude,
            lng = vehicle.value?.vehicleLongitude,
        )
    }.getOrNull()
}

internal suspend fun loadVoiceUsageTask(
    client: Pan3ApiClient,
    onError: (Throwable) -> Unit,
    records: MutableState<List<*>?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        records.value = client.getVoiceUsageRecords().records
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Auth-expired errors go to the caller's handler; other errors become the shown message,
        // and records keep their previous value.
        if (e.isAuthExpiredError()) {
            onError(e)
        } else {
            errorMessage.value = e.localizedMessage
        }
    } finally {
        loading.value = false
    }
}

