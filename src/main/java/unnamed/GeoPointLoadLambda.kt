package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The map screen's walking-route load that SyncSetupContinuation's GeoPoint case launches: the walking route from
 * the phone ([origin]) to the car ([destination]) (SuspendTask2 case 0), shown unless a later request (or leaving the
 * screen) came in between; a failed fetch clears the route and keeps its reason as the route's detail.
 */
@Suppress("UNCHECKED_CAST")
class GeoPointLoadLambda(
    private val origin: GeoPoint, private val destination: GeoPoint, private val request: Int, private val requestNumber: MutableIntState,
    routePointsState: MutableState<*>, routeDetailState: MutableState<*>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val routePoints = routePointsState as MutableState<Any?>
    private val routeDetail = routeDetailState as MutableState<Any?>

    override fun invoke(p1: Any?, continuation: Any?): Any? = suspend {
        val route = try {
            withContext(Dispatchers.IO) { SuspendTask2(origin, destination, null, 0).invokeSuspend(Unit) as List<*> }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (requestNumber.intValue == request) {
                routePoints.value = emptyList<GeoPoint>()
                routeDetail.value = e.localizedMessage ?: "步行路线获取失败"
            }
            null
        }
        if (route != null && requestNumber.intValue == request) {
            routePoints.value = route
            routeDetail.value = null
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
