/*
 * Implements ix0's a as a click handler. It marks the deletion as in progress at once, then
 * deletes the job in a coroutine of the given scope. It adapts the kx0 callbacks to plain lambdas
 * and passes the task the pending-delete and deleting states to update.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.AirConditionerScheduleJobDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The delete dialog's confirm action: sets deleting, then runs VehicleTaskCoroutine's deleteScheduleTask. */
@Suppress("UNCHECKED_CAST")
class zv(
    private val store: AirConditionerScheduleStore, private val scope: CoroutineScope, private val deleting: MutableState<*>,
    private val job: AirConditionerScheduleJobDTO, private val onMessage: kx0, private val pendingDelete: MutableState<*>,
    private val onExpired: kx0,
) : ix0 {
    override fun a(): Any? {
        (deleting as MutableState<Any?>).value = true
        // deleting is set before the launch, so the UI shows progress even before the coroutine
        // first runs.
        scope.launch {
            deleteScheduleTask(
                store, job, { onMessage.invoke(it) }, pendingDelete as MutableState<AirConditionerScheduleJobDTO?>,
                { onExpired.invoke(it) }, deleting as MutableState<Boolean>,
            )
        }
        return Unit
    }
}
