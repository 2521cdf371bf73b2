package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine of CoroutineTask.kt's resolvePlaceNameTask as UserLocationCallback launches it (kind 7):
 * reverse-geocodes the user's coordinate and fills the address while it is still blank.
 */
class CoroutineTask(
    private val context: Context, private val point: GeoPoint, private val address: MutableState<String?>,
    completion: Continuation<*>?, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        resolvePlaceNameTask(context, point, address)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
