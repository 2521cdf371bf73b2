/*
 * Runs one digital-key door lock operation. It refuses to start while DoorLockGuard is busy or no
 * session secret exists, resolves the unlock mode, prepares the controller, then runs
 * VehicleControlCoroutine under DoorLockGuard.lock. Two holders are handed to that coroutine so it
 * can record the command state and lock status. Failures are logged and rethrown.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import kotlinx.coroutines.CoroutineScope

/** 门锁操作的具体执行过程。 */
class DoorLockOperation(
    private val context: Context,
    private val sessionStore: Pan3Repository,
    private val lockMode: UnlockSource?,
    private val route: ProgressListener,
    private val initialLocked: Boolean?,
    private val apiClient: Pan3ApiClient,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // A repeated trigger reports the message through IllegalStateHelper and returns null
        // without touching the controller.
        if (DoorLockGuard.busy) {
            IllegalStateHelper.fail("门锁操作正在进行，请勿重复触发")
            return null
        }
        val controller = DigitalKeyController.getInstance(context)
        val secret = sessionStore.sessionSecret() ?: run {
            IllegalStateHelper.fail("请先登录胖3助手")
            return null
        }
        // An explicit lockMode wins. Otherwise the saved "mode" preference is parsed: a missing
        // key yields "Auto", and an unknown name falls back to UnlockSource.Auto.
        val mode = lockMode ?: context.applicationContext
            .getSharedPreferences(
                "digital-key-control-v1",
                0,
            )
            .let { preferences ->
                runCatching { UnlockSource.valueOf(preferences.getString("mode", "Auto")!!) }
                    .getOrDefault(UnlockSource.Auto)
            }
        val logger = EventLoggerFactory.get(context)
        // The second argument is true only when route is ProgressListener.Home.
        controller.prepare(sessionStore, route == ProgressListener.Home)
        val station = controller.station()
        val target = controller.target()
        // busy is set only after both early returns, so a refused call never leaves it set;
        // finally clears it.
        DoorLockGuard.busy = true
        val unlockHolder = SerializableHolder<Any?>()
        unlockHolder.value = CommandState.NotSent
        val statusHolder = SerializableHolder<Any?>()
        statusHolder.value = initialLocked
        return try {
            val result = DoorLockGuard.lock.withLockBlock(
                VehicleControlCoroutine(controller, station, mode, secret, context, logger, route, statusHolder, initialLocked, sessionStore, unlockHolder, target, apiClient, null),
            )
            result
        } catch (error: Exception) {
            // SDK error code 9002002 overwrites the command state with VehicleRejected, so finish
            // receives that instead of what the coroutine recorded.
            if (error is KPPException && error.code == 9002002) {
                unlockHolder.value = CommandState.VehicleRejected
            }
            logger.report(ConnectionStage.DoorRoute, error, null)
            throw error
        } finally {
            // This runs on success, failure and cancellation. The holders still read initialLocked
            // and NotSent if the coroutine never updated them.
            controller.finish(target, statusHolder.value as Boolean?, unlockHolder.value as CommandState, station)
            DoorLockGuard.busy = false
        }
    }
}
