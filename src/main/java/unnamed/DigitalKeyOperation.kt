/*
 * Runs one digital key action: it logs start and outcome with elapsed time to telemetry, marks
 * state busy, and runs the block while holding the controller's mutex. State updates after a
 * failure happen only while generation still equals sessionGeneration, so a call from an older
 * session cannot overwrite the current one.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException as SilentCancellation

internal suspend fun DigitalKeyController.runOperation(
    eventType: EventType,
    generation: Long,
    startingMessage: String,
    block: suspend () -> Unit,
) {
    // Monotonic start time; each log divides the nanosecond difference by 1_000_000, so
    // 2_500_000_000 ns becomes 2500 ms.
    val startedAt = System.nanoTime()
    telemetry.log(eventType, ActionStatus.Started)
    // Clears any previous error so a message shown afterwards comes from this run.
    state.update { it.copy(busy = true, message = startingMessage, error = null) }
    try {
        withMutex {
            block()
        }
        telemetry.log(
            eventType = eventType,
            status = ActionStatus.Success,
            durationMillis = (System.nanoTime() - startedAt) / 1_000_000,
        )
    } catch (cancellation: CancellationException) {
        // This catch comes before the generic one because
        // java.util.concurrent.CancellationException extends IllegalStateException and would
        // otherwise reach that branch.
        telemetry.logFailure(
            eventType = eventType,
            error = cancellation,
            durationMillis = (System.nanoTime() - startedAt) / 1_000_000,
        )
        // Only a timeout in the current session is swallowed and shown as an error; any other
        // cancellation is rethrown so the coroutine still cancels.
        if (cancellation is SilentCancellation && generation == sessionGeneration) {
            state.update { it.copy(error = "数字钥匙操作超时，请检查连接后重试") }
        } else {
            throw cancellation
        }
    } catch (throwable: Exception) {
        telemetry.logFailure(
            eventType = eventType,
            error = throwable,
            durationMillis = (System.nanoTime() - startedAt) / 1_000_000,
        )
        if (generation == sessionGeneration) {
            if (throwable is AuthException && throwable.loginExpired) {
                state.update { it.copy(loginExpired = true) }
            }
            val message = when (throwable) {
                is KPPException -> "数字钥匙 SDK 失败（错误码 ${throwable.code}）"
                is AuthException -> if (throwable.loginExpired) {
                    "胖3官方登录已失效，请重新登录胖3助手"
                } else {
                    throwable.message ?: "数字钥匙操作失败"
                }
                is IllegalStateException,
                is IllegalArgumentException,
                -> throwable.message ?: "数字钥匙操作失败"
                else -> "数字钥匙操作失败，请检查账号、网络和蓝牙"
            }
            state.update { it.copy(error = message) }
        }
    } finally {
        // A stale call leaves busy untouched, so it cannot clear the flag set by the current
        // session.
        if (generation == sessionGeneration) {
            state.update { it.copy(busy = false) }
        }
    }
}
