package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The climate page's second effect (kind 8), keyed on the page: opening the schedule list loads the schedules again. */
class k6(private val store: AirConditionerScheduleStore, private val onError: kx0, private val page: MutableState<*>, continuation: Continuation<*>?, private val kind: Int) : mx0 {
    private val block: suspend (CoroutineScope) -> Unit = {
        if (page.value == PanelMode.ScheduleList) loadSchedules(store, onError)
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
