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
