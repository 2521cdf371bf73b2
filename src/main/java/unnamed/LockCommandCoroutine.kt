/*
 * Two actions run a suspending vehicle command and publish its outcome into Compose MutableState
 * holders. ResponseTestAction clears its old output, notes the session key and runs the response
 * test. It publishes only if that key is unchanged, and it clears its running flag on every exit.
 * DoorLockAction takes the vehicle state, sends the lock command on the IO dispatcher and sets a
 * success or failure notice. Both rethrow cancellation so that the calling coroutine still stops.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dream.pan3car.DoorLockCommand
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Runs the vehicle response test and publishes its result and a summary message.
 */
class ResponseTestAction(
    private val session: VehicleSession,
    private val context: Context,
    private val lock: Boolean,
    private val running: MutableState<Boolean>,
    private val result: MutableState<ResponseTestResult?>,
    private val message: MutableState<String?>,
    private val testedKey: MutableState<String?>,
) {
    suspend fun run() {
        // Old output is cleared before the test starts, so a stale result never shows beside a
        // running test.
        running.value = true
        result.value = null
        message.value = null
        val key = session.currentKey()
        try {
            val outcome = VehicleCommands.testResponse(context, lock)
            // The outcome is dropped if the session changed while the test was running.
            if (key == session.currentKey()) {
                result.value = outcome
                testedKey.value = key
                // A rejected outcome gives the rejection text, and a null frame gives its own
                // fixed text. A frame with code 84 also gives the rejection text. Any other code
                // gives the text that embeds frame.byteCount, so code 5 with 12 bytes shows 12.
                val text = if (!outcome.rejected) {
                    val frame = outcome.frame
                    if (frame == null || frame.code != 84) {
                        if (frame == null) {
                            "\u54cd\u5e94\u683c\u5f0f\u65e0\u6cd5\u786e\u8ba4\uff0c\u4e0d\u80fd\u542f\u7528\u54cd\u5e94\u63a5\u53e3\u3002"
                        } else {
                            "\u6536\u5230\u8f66\u8f86\u54cd\u5e94\uff08" + frame.byteCount +
                                " \u5b57\u8282\uff09\uff0c\u8bf7\u6838\u5bf9\u73b0\u573a\u7ed3\u679c\u3002"
                        }
                    } else {
                        "\u8f66\u8f86\u8fd4\u56de\u62d2\u7edd\u7ed3\u679c\uff0c\u8bf7\u6838\u5bf9\u73b0\u573a\u3002"
                    }
                } else {
                    "\u8f66\u8f86\u8fd4\u56de\u62d2\u7edd\u7ed3\u679c\uff0c\u8bf7\u6838\u5bf9\u73b0\u573a\u3002"
                }
                message.value = text
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure sets only the message. The result stays null from the reset, and testedKey
            // keeps its earlier value.
            message.value =
                "\u54cd\u5e94\u6d4b\u8bd5\u672a\u5b8c\u6210\u6216\u7ed3\u679c\u4e0d\u786e\u5b9a\uff0c\u8bf7\u73b0\u573a\u68c0\u67e5\uff1b\u6ca1\u6709\u8865\u53d1\u6307\u4ee4\u3002"
        } finally {
            running.value = false
        }
    }
}

/**
 * Sends the door lock command and publishes a notice with the outcome.
 */
class DoorLockAction(
    private val context: Context,
    private val command: DoorLockCommand,
    private val client: Pan3ApiClient,
    private val lock: Boolean,
    private val vehicleState: MutableState<VehicleState?>,
    private val notice: MutableState<Notice?>,
) {
    suspend fun run() {
        try {
            val state = vehicleState.value
            // The command runs off the caller's thread, and the notice is set after control
            // returns to the caller's context.
            val reply: String = withContext(Dispatchers.IO) {
                VehicleCommands.sendDoorLock(context, command, null, state, lock, client)
            }
            notice.value = successNotice("\u95e8\u9501\u6307\u4ee4\u5df2\u786e\u8ba4", reply)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message
            notice.value = failureNotice(
                "\u95e8\u9501\u64cd\u4f5c\u5931\u8d25",
                message ?: "\u8bf7\u91cd\u8bd5",
            )
        }
    }
}
