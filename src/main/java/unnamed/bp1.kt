package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect bodies, by kind: 0 closes the lock choice of an outside action when the login, car or session changes;
 * 1 marks the dashboard's range gauge as entered once it is shown.
 */
class bp1(private val state: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) : mx0 {
    override fun j(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = true
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
