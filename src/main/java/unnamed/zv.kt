package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.AirConditionerScheduleJobDTO
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delete dialog's confirm action: deletes the job while deleting is set, closes the dialog on success, and
 * reports a failure through ClimateScheduleUi.reportError (an expired login to onExpired, any other to onMessage).
 */
@Suppress("UNCHECKED_CAST")
class zv(
    private val store: AirConditionerScheduleStore, private val scope: CoroutineScope, private val deleting: MutableState<*>,
    private val job: AirConditionerScheduleJobDTO, private val onMessage: kx0, private val pendingDelete: MutableState<*>,
    private val onExpired: kx0,
) : ix0 {
    override fun a(): Any? {
        (deleting as MutableState<Any?>).value = true
        scope.launch {
            try {
                store.deleteSchedule(job.jobId)
                (pendingDelete as MutableState<Any?>).value = null
                onMessage.invoke("空调预约已删除")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ClimateScheduleUi.reportError(onExpired, onMessage, e, "删除失败")
            } finally {
                (deleting as MutableState<Any?>).value = false
            }
        }
        return Unit
    }
}
