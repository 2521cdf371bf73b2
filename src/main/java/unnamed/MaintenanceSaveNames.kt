package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import com.dream.pan3car.MaintenanceSettingsDTO
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The reminder settings' save (MaintenanceStateLauncher) as a coroutine block: saveMaintenance with the form's
 * states, in its argument order with the repository first; the last slot of states is the continuation's (null).
 */
@Suppress("UNCHECKED_CAST")
class MaintenanceSaveCoroutine(
    private val serviceStates: SnapshotStateMap<*, *>,
    private val replacedFlags: SnapshotStateMap<*, *>,
    private val serviceDates: SnapshotStateMap<*, *>,
    private val serviceNotes: SnapshotStateMap<*, *>,
    private val repository: MaintenanceRepository,
    private val settings: MaintenanceSettingsDTO?,
    private val onDone: ContentProvider,
    private vararg val states: MutableState<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        repository.saveMaintenance(
            serviceStates as SnapshotStateMap<MaintenanceServiceItem, ServiceChangeState>,
            replacedFlags as SnapshotStateMap<MaintenanceServiceItem, Boolean>,
            serviceDates as SnapshotStateMap<MaintenanceServiceItem, LocalDate?>,
            serviceNotes as SnapshotStateMap<MaintenanceServiceItem, String>,
            settings, { onDone.provide() },
            state(0), state(1), state(2), state(3), state(4), state(5), state(6), state(7), state(8), state(9), state(10), state(11),
            state(12), state(13),
        )
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private fun <T> state(index: Int) = states[index] as MutableState<T>
}
