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

private suspend fun deleteScheduleTask(
    store: AirConditionerScheduleStore,
    job: AirConditionerScheduleJobDTO,
    showMessage: (UserNotice) -> Unit,
    selected: MutableState<AirConditionerScheduleJobDTO?>,
    onError: (Throwable) -> Unit,
    loading: MutableState<Boolean>,
) {
    try {
        store.deleteSchedule(job.jobId)
        // The selection is cleared only after the delete succeeds; on failure it stays selected.
        selected.value = null
        showMessage(userNotice("空调预约已删除", "车辆预约列表已更新。"))
    } catch (e: Throwable) {
        reportFailure(onError, showMessage, e, "空调预约删除失败")
    } finally {
        // Runs on success and failure, so the loading indicator always clears.
        loading.value = false
    }
}

private suspend fun saveScheduleTask(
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
        // Returns to the list only after the save succeeds; on failure the edit screen stays open.
        screen.value = ScheduleScreen.ScheduleList
    } catch (e: Throwable) {
        reportFailure(onError, showMessage, e, "空调预约保存失败")
    } finally {
        loading.value = false
    }
}

private suspend fun validateDateTask(
    repository: MaintenanceRepository,
    purchaseDate: MutableState<LocalDate>,
    message: MutableState<String?>,
    valueState: MutableState<VehicleStatus>,
    step: MutableIntState,
    flag: MutableState<Boolean>,
) {
    // A purchase date after today is rejected before any repository call.
    if (purchaseDate.value.isAfter(LocalDate.now())) {
        message.value = "购车或交付日期不能晚于今天。"
        flag.value = false
        return
    }
    val epochMillis = purchaseDate.value.toEpochMillis()
    val status = valueState.value
    val settings = repository.currentOverview?.settings
    val saved = repository.initializeSetup(epochMillis, status, settings)
    // The step advances only when setup was saved; otherwise the flag clears and the user stays on
    // this step.
    if (saved) {
        step.intValue = 1
    }
    flag.value = false
}

/**
 * Registers this mutation as current, cancels the previous holder, then waits for the mutex, so at
 * most one block runs at a time and the newest caller wins.
 */
private suspend fun <R> CoroutineScope.mutexTask(mutationLock: MutationLock, block: suspend () -> R): R {
    val mutation = ActiveMutation(coroutineContext[Job]!!)
    val current = mutationLock.currentMutation
    while (true) {
        val previous = current.get()
        // All mutations share one priority, so a running mutation never outranks a new one.
        if (previous != null && 1 - 1 < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The loop retries when another caller swaps the slot between get and compareAndSet.
        if (current.compareAndSet(previous, mutation)) {
            if (previous != null) {
                // The cancelled job still holds the mutex until its finally runs, so the lock
                // below waits for it to unwind.
                previous.job.cancel(MutationInterruptedException("Mutation interrupted", 3))
            }
            break
        }
    }
    val mutex = mutationLock.mutex
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Clears the slot only if it still holds this mutation; a newer caller that replaced
            // it keeps its entry.
            current.compareAndSet(mutation, null)
        }
    } finally {
        mutex.unlock()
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

private suspend fun repeatOnLifecycleTask(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    // A destroyed lifecycle never emits ON_DESTROY again, so suspending here would never resume.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                else -> null
            }
            val cancelWorkEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                else -> null
            }
            // Each relaunch waits for the previous block to finish cancelling before it starts, so
            // two copies never overlap.
            val mutex = Mutex()
            val eventObserver = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    launchedJob = scope.launch {
                        mutex.withLock {
                            coroutineScope { block() }
                        }
                    }
                    return@LifecycleEventObserver
                }
                if (event == cancelWorkEvent) {
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            observer = eventObserver
            // addObserver replays events up to the current state, so the block starts at once if
            // the lifecycle is already at or past the target state.
            lifecycle.addObserver(eventObserver)
        }
    } finally {
        launchedJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}

private suspend fun CoroutineScope.detectTapTask(
    pointerScope: TapPointerScope,
    onPress: suspend PressGestureState.(Any?) -> Unit,
    onDoubleTap: ((Any?) -> Unit)?,
    onLongPress: ((Any?) -> Unit)?,
    onTap: ((Any?) -> Unit)?,
) {
    val pressScope = PressGestureState(pointerScope)
    repeatGestures(pointerScope) {
        awaitTapGesture(this@detectTapTask, onPress, onDoubleTap, onLongPress, onTap, pressScope)
    }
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

private suspend fun syncCityTask(
    message: String?,
    result: MutableState<CityMateStatsDTO?>,
    client: Pan3ApiClient,
    vehicle: MutableState<VehicleInfoDTO?>,
) {
    // A null city clears any earlier result instead of reporting.
    if (message == null) {
        result.value = null
        return
    }
    // A failed report leaves the result null rather than surfacing an error.
    result.value = runCatching {
        client.reportCommunityCity(
            city = message,
            lat = vehicle.value?.latitude,
            lng = vehicle.value?.vehicleLongitude,
        )
    }.getOrNull()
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

private suspend fun loadVoiceUsageTask(
    client: Pan3ApiClient,
    onError: (Throwable) -> Unit,
    records: MutableState<List<*>?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        records.value = client.getVoiceUsageRecords().records
    } catch (e: Throwable) {
        // Expired sessions go to the auth handler; other errors are shown, and records keep their
        // previous value.
        if (e.isAuthExpiredError()) {
            onError(e)
        } else {
            errorMessage.value = e.localizedMessage
        }
    } finally {
        loading.value = false
    }
}

private suspend fun CoroutineScope.runRecomposerTask(
    durationScaleRef: Ref.ObjectRef<DurationScale?>,
    recomposer: Recomposer,
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver,
    view: View,
) {
    var scaleJob: Job? = null
    try {
        val durationScale = durationScaleRef.element
        scaleJob = if (durationScale != null) {
            val scaleFlow = animationScaleFlowFor(view.context.applicationContext)
            // Seeds the current scale before collecting, so the first frames use it.
            durationScale.scaleFactor.floatValue = scaleFlow.value
            launch {
                scaleFlow.collect { durationScale.scaleFactor.floatValue = it }
            }
        } else {
            null
        }
        recomposer.runRecomposeAndApplyChanges()
    } finally {
        scaleJob?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
