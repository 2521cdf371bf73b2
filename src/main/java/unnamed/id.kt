package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.CityMateStatsDTO
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleInfoDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The dashboard's city effect: the vehicle's city is reported with its position and the city's owner stats are
 * kept (the body of VehicleTaskCoroutine's syncCityTask); no city clears them, and a failed report leaves none.
 */
class id(
    private val city: String?, private val result: MutableState<CityMateStatsDTO?>, private val client: Pan3ApiClient,
    private val vehicle: MutableState<VehicleInfoDTO?>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        val name = city
        result.value = if (name == null) null else runCatching {
            client.reportCommunityCity(city = name, lat = vehicle.value?.latitude, lng = vehicle.value?.vehicleLongitude)
        }.getOrNull()
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
