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

/*
 * VehicleTaskCoroutine's tasks that stay out of the build (moved line for line from VehicleTaskCoroutine.kt):
 * - loadVehicleTaskCycle: animateValueAsState's channel loop (Compose library code): its constructor stands in
 *   AnimationDefaultsLibrary.java, which stays out, and handleLatestTask and TaskHandler exist in no file;
 * - clearPendingReportTask: a pending report's submit through Pan3Repository.syncService, which no file holds; nothing
 *   keeps such a report;
 * - ensureRemoteTask: the subscription panel's sync effect, whose body the panel's own first-commit LaunchedEffect
 *   holds (syncSubscription, which it calls refreshSubscription); nothing else would construct it;
 * - refreshIfNeededTask: a counter-gated refresh through a six-argument refreshVehicleData that no file holds (the
 *   dashboard refreshes through VehicleDataRefresher's); no page counts such requests.
 * The RSSI read (dispatchBluetoothTask) is back in VehicleTaskCoroutine.kt, where RssiMonitor runs it.
 */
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
