package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.Pan3SessionSecret
import com.dream.pan3car.VehicleOperationType

/** The names DoorLockOperation calls, served by the digital-key app side (DigitalKeyController, EventLogger, CommandState). */
typealias UnlockSource = ControlChannel
typealias ProgressListener = EntryPoint

fun Pan3Repository.sessionSecret(): Pan3SessionSecret? = currentSessionSecret()

/** Binds the key controller to the logged-in account and vehicle before a door command. */
fun DigitalKeyController.prepare(repository: Pan3Repository, fromHome: Boolean) = bindSession(repository, false)

/** The session key (account and vehicle) the command is checked against. */
fun DigitalKeyController.station(): String = sessionKey()

/** A new manual request id for the proximity monitor. */
fun DigitalKeyController.target(): Long = reloadProximityConfig()

/** Hands the command's outcome to the proximity monitor. */
fun DigitalKeyController.finish(requestId: Long, locked: Boolean?, result: CommandState, key: String) =
    onProximityWriteResult(requestId, locked, result, key)

/**
 * Two coroutines under one name, as the shrinker merged them: the door command DoorLockOperation runs under
 * DoorLockGuard.lock (LockCommandCoroutine2's), and a remote car command ScheduleWorkItem launches (honk, windows).
 */
class VehicleControlCoroutine private constructor(private val body: suspend () -> String?) : mx0 {
    @Suppress("UNCHECKED_CAST")
    constructor(
        controller: DigitalKeyController,
        sessionKey: String,
        mode: UnlockSource,
        secret: Pan3SessionSecret,
        context: Context,
        logger: EventLogger,
        origin: ProgressListener,
        lockRef: SerializableHolder<Any?>,
        requestedLock: Boolean?,
        repository: Pan3Repository,
        outcomeRef: SerializableHolder<Any?>,
        requestId: Long,
        apiClient: Pan3ApiClient,
        unused: Any?,
    ) : this({
        controller.lockCommandCoroutine2(
            sessionKey, mode, secret, context, logger, origin, lockRef as SerializableHolder<Boolean?>, requestedLock,
            repository, outcomeRef as SerializableHolder<CommandState?>, requestId, apiClient,
        )
    })

    /**
     * The remote command [actionId]: the id stands in [controlState] (the busy actions) while [call] (the API call) runs;
     * then [onDone] and [onSuccess] with [message], or [onFailure] with the error.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        actionId: String,
        call: Function1<*, *>,
        onDone: Function0<*>,
        onSuccess: Function1<*, *>,
        message: String,
        onFailure: Function1<*, *>,
        controlState: MutableState<Any?>,
        unused: Any?,
    ) : this({
        controlState.value = (controlState.value as Set<String>) + actionId
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { (call as Function1<Any?, Any?>).invoke(it) }
            onDone.invoke()
            (onSuccess as Function1<Any?, Any?>).invoke(message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (onFailure as Function1<Any?, Any?>).invoke(e)
        } finally {
            controlState.value = (controlState.value as Set<String>) - actionId
        }
        null
    })

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<String?>)
}

/** Mutex.withLock for the door command, run in its own scope; its result is the command's message. */
suspend fun Mutex.withLockBlock(block: mx0): String? =
    withLock { coroutineScope { suspendCoroutineUninterceptedOrReturn { block.j(this, it) } } }
