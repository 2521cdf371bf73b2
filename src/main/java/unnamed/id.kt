package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.CityMateStatsDTO
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleInfoDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The dashboard's city effect: runs VehicleTaskCoroutine's syncCityTask (the city reported with the vehicle's
 * position, the city's owner stats kept; no city clears them, and a failed report leaves none).
 */
class id(
    private val city: String?, private val result: MutableState<CityMateStatsDTO?>, private val client: Pan3ApiClient,
    private val vehicle: MutableState<VehicleInfoDTO?>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend { syncCityTask(city, result, client, vehicle) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
