package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleConnection
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the subscription status into the repository, launched as a coroutine block; requestId is
 * the session epoch at the launch. Variant 2 polls the key link's signal for the auto door lock's
 * loop (proximityWatcher). R8 had merged other classes into this one (SuspendTaskMerged).
 */
public final class SuspendTask private constructor(
    private val variant: Int,
    private val requestId: Long,
    private val owner: Any?,
    private val scope: Any?,
    private val callback: Any?
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any?, scope: Any?, requestId: Long, callback: Any?, continuation: Continuation<*>?, variant: Int) :
        this(variant, requestId, owner, scope, callback)

    constructor(callback: ConnectionMonitor) : this(2, 0L, null, null, callback)

    override suspend fun invoke(receiver: CoroutineScope) = when (variant) {
        2 -> monitorConnection(receiver)
        else -> loadSubscription()
    }

    private suspend fun loadSubscription() {
        val pan3ApiClient = owner as Pan3ApiClient
        val store = scope as Pan3Repository
        try {
            val getSubscriptionStatus: SubscriptionStatusDTO = pan3ApiClient.getSubscriptionStatus()
            store.updateSubscriptionStatus(getSubscriptionStatus, requestId)
        } catch (th: Throwable) {
            // Only an auth-expired error from the current authentication, matched by session epoch, is
            // reported; all other failures are dropped.
            if (requestId == store.sessionEpoch && isAuthExpiredError(th)) {
                (callback as (Throwable) -> Unit).invoke(th)
            }
        }
    }

    private suspend fun monitorConnection(receiver: Any?) {
        val monitor = callback as ConnectionMonitor
        val connection: VehicleConnection = monitor.connection
        val workScope = receiver as WorkScope
        while (true) {
            if (!WorkScopes.isActive(workScope)) return
            if (monitor.monitoring &&
                connection.isReady((connection.stateHolder.state.value as ConnectionSnapshot).device)
            ) {
                // Device and session are captured before the read so a reading taken across a
                // device or session change can be discarded.
                val deviceId = connection.currentDeviceId()
                val sessionId = connection.sessionId
                try {
                    val signal = connection.readSignal()
                    if (monitor.monitoring && signal != null &&
                        deviceId == connection.currentDeviceId() && sessionId == connection.sessionId
                    ) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val sample = SignalSample(signal, elapsedRealtime, deviceId, SampleSource.Connection, sessionId)
                        connection.samples.update(null, sample)
                    }
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e3: Exception) {
                    // A failed reading is skipped; polling goes on after the delay.
                }
            }
            // Polls once per second until the work scope is no longer active.
            Delays.delayMillis(1000L)
        }
    }
}
