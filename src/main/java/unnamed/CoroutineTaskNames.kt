package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names CoroutineTask.kt's app functions call.

/** An address the user's location page shows, null until known. */
typealias TextState = MutableState<String?>

/** The pointer input scope a scrubbing gesture runs in. */
typealias ScopeHolder = PointerInputScope

/** The size packed as Compose packs it (width in the upper 32 bits), shifted right. */
infix fun IntSize.shr(bits: Int): Long = ((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)) shr bits

/** The reverse geocode of a point with the map SDK, logged under the tag: the formatted address, or null. */
@Suppress("UNUSED_PARAMETER")
fun OfflineClusterer(context: Context, point: GeoPoint, tag: String, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> String? = {
    runCatching {
        GeocodeSearch(context).getFromLocation(RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 200f, GeocodeSearch.AMAP))
    }.getOrNull()?.let {
        MapViewHelper.logReverseGeocode(it, point, tag)
        MapViewHelper.formatAddress(it)
    }
}

/** One scrubbing gesture: the item under the finger is selected from the press until the release. */
@Suppress("UNUSED_PARAMETER")
fun ZListTask(items: List<Any?>, scope: ScopeHolder, onSelect: (Any?) -> Unit, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    var change = awaitFirstDown()
    while (change.pressed) {
        emitItemAtProgress(items, scope, onSelect, change.position.x)
        change = awaitPointerEvent().changes.first()
    }
}

/** Runs the gesture again and again while the pointer input lives. */
object GestureLoops {
    suspend fun runGestureLoop(scope: ScopeHolder, gesture: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(gesture)
}
