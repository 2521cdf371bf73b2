package unnamed

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView

/** The trip map's ready step (StatefulTask case 0): keeps the map in [state] and hands it with its view to [onReady]. */
class MapReadyHandler(
    private val onReady: Function2<Any?, Any?, Any?>,
    private val mapView: MapView,
    private val state: MutableState<Any?>,
) {
    fun onMapReady(map: AMap) {
        state.value = map
        onReady.invoke(map, mapView)
    }
}
