package unnamed

import android.content.Context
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

/** The door command DoorLockOperation runs under DoorLockGuard.lock: LockCommandCoroutine2's. */
class VehicleControlCoroutine(
    private val controller: DigitalKeyController,
    private val sessionKey: String,
    private val mode: UnlockSource,
    private val secret: Pan3SessionSecret,
    private val context: Context,
    private val logger: EventLogger,
    private val origin: ProgressListener,
    private val lockRef: SerializableHolder<Any?>,
    private val requestedLock: Boolean?,
    private val repository: Pan3Repository,
    private val outcomeRef: SerializableHolder<Any?>,
    private val requestId: Long,
    private val apiClient: Pan3ApiClient,
    unused: Any?,
) : suspend () -> String? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): String? = controller.lockCommandCoroutine2(
        sessionKey, mode, secret, context, logger, origin, lockRef as SerializableHolder<Boolean?>, requestedLock,
        repository, outcomeRef as SerializableHolder<CommandState?>, requestId, apiClient,
    )
}
