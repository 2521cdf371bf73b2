package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The marker cached for a position the map SDK found no name for (getCachedPlaceName reads it as none). */
private const val NO_PLACE_NAME = "__PAN3_NO_AMAP_PLACE_NAME__"

/**
 * Names a position with the map SDK's reverse geocoding and shows the name in the state; with a cache key a
 * position already cached is not looked up again, and the result (or the no-name marker) is cached under it.
 */
internal suspend fun resolvePlaceName(
    key: String?, location: GeoPoint, context: Context, state: MutableState<String?>, name: (RegeocodeAddress) -> String?,
) {
    if (key != null && placeNameCache.containsKey(key)) {
        getCachedPlaceName(key)?.let { state.value = it }
        return
    }
    val result = withContext(Dispatchers.IO) {
        runCatching {
            val query = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, GeocodeSearch.AMAP)
            GeocodeSearch(context).getFromLocation(query)?.let(name)
        }
    }
    val resolved = result.getOrNull()?.takeIf { it.isNotBlank() }
    if (key != null && result.isSuccess) placeNameCache[key] = resolved ?: NO_PLACE_NAME
    if (resolved != null) state.value = resolved
}

/** The vehicle card's place name (an AOI or POI, else the neighbourhood, else the formatted address). */
class PlaceNameEffect(
    private val key: String?, private val hasLocation: Boolean, private val location: GeoPoint?, private val context: Context,
    private val state: MutableState<String?>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        if (hasLocation && location != null) {
            resolvePlaceName(key, location, context, state) {
                MapViewHelper.poiOrAoiName(it) ?: MapViewHelper.neighborhoodName(it) ?: MapViewHelper.formatAddress(it)
            }
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The formatted address of a position: kind 21 for the status card (cached under its key), 20 for the map screen. */
class AddressEffect(
    private val key: String?, private val location: GeoPoint?, private val context: Context, private val state: State<*>,
    completion: Continuation<*>?, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(location: GeoPoint?, context: Context, state: State<*>, completion: Continuation<*>?, kind: Int) :
        this(null, location, context, state, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        if (location != null) {
            resolvePlaceName(key, location, context, state as MutableState<String?>) { MapViewHelper.formatAddress(it) }
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
