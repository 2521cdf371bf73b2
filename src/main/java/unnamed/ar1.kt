package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The map screen's route effect, keyed on the phone's and the car's position: each run takes the next request
 * number; without the phone's position the route is cleared, else the walking route from the phone to the car
 * (SuspendTask2 case 0) is fetched in the screen's scope and shown unless a later request (or leaving the screen)
 * came in between; a failed fetch clears the route and keeps its reason as the route's detail.
 */
@Suppress("UNCHECKED_CAST")
class ar1(
    private val mapCenter: GeoPoint, private val userLocationState: State<*>, private val scope: CoroutineScope,
    private val requestNumber: MutableIntState, routeDetailState: MutableState<*>, routePointsState: MutableState<*>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val routeDetail = routeDetailState as MutableState<Any?>
    private val routePoints = routePointsState as MutableState<Any?>

    override fun invoke(p1: Any?, continuation: Any?): Any? = suspend {
        val request = requestNumber.intValue + 1
        requestNumber.intValue = request
        val user = userLocationState.value as GeoPoint?
        if (user == null) {
            routePoints.value = emptyList<GeoPoint>()
            routeDetail.value = null
        } else {
            scope.launch {
                val route = try {
                    withContext(Dispatchers.IO) { SuspendTask2(user, mapCenter, null, 0).invokeSuspend(Unit) as List<*> }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (requestNumber.intValue == request) {
                        routePoints.value = emptyList<GeoPoint>()
                        routeDetail.value = e.localizedMessage ?: "步行路线获取失败"
                    }
                    return@launch
                }
                if (requestNumber.intValue == request) {
                    routePoints.value = route
                    routeDetail.value = null
                }
            }
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
