package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine of CoroutineTask.kt's resolvePlaceNameTask as UserLocationCallback launches it (kind 7):
 * reverse-geocodes the user's coordinate with the map SDK, and fills the address only while it is still
 * blank, with the formatted address or, without one, the fixed "no address yet" text.
 */
class CoroutineTask(
    private val context: Context, private val point: GeoPoint, private val address: MutableState<String?>,
    completion: Continuation<*>?, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        val s = withContext(Dispatchers.IO) {
            runCatching {
                GeocodeSearch(context).getFromLocation(RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 200f, GeocodeSearch.AMAP))
            }.getOrNull()?.let {
                MapViewHelper.logReverseGeocode(it, point, "vehicle-location/user-regeocode")
                MapViewHelper.formatAddress(it)
            }
        }
        val resolved = s?.takeIf { it.isNotBlank() } ?: "已获取坐标，暂未解析出详细地址"
        if (address.value.isNullOrBlank()) {
            address.value = resolved
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
