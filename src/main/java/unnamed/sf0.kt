package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The choice made in the lock sheet of an outside action (channel, then lock or unlock): the sheet
 * closes and the door command runs for the action's origin; its result or error shows as an alert.
 */
class sf0(
    private val scope: CoroutineScope,
    private val visible: MutableState<Any?>,
    private val context: Context,
    private val repository: Pan3Repository,
    private val client: Pan3ApiClient,
    private val origin: MutableState<Any?>,
    private val alertState: MutableState<Any?>,
) : mx0 {
    override fun j(p1: Any?, p2: Any?): Any? {
        visible.value = false
        scope.launch {
            try {
                val result = DoorLockOperation(context, repository, p1 as ControlChannel?, origin.value as EntryPoint, p2 as Boolean, client).invoke(this)
                alertState.value = Alert.info("门锁指令已确认", result.orEmpty())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                alertState.value = Alert.error("门锁操作失败", e.message ?: "请重试")
            }
        }
        return Unit
    }
}
