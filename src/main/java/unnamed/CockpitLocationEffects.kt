/*
 * Effects and callbacks behind the cockpit map: they track the location permission and service,
 * ask for permission, poll for fixes, follow the device heading and redraw the map. Fixes flow
 * from awaitLocation into LocationSessionCallback, which writes them to the live and last states
 * through updateLocationIfMoved; MapContentLambda draws from a CockpitMapLocation. Lifecycle
 * observers are added in invoke and removed in dispose. Map objects sit in AtomicReferences, so
 * each redraw reuses the circle and marker it added before.
 */
package unnamed

import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The states one location fix of the cockpit map is written to. */
class LocationRequestSpec(@JvmField val live: MutableState<Any?>, @JvmField val last: MutableState<Any?>)

/** A fix (or its failure) of the cockpit's one-shot location session: stored in the request's states, then the waiting caller goes on. */
class LocationSessionCallback(private val continuation: CancellableContinuation<Any?>, private val request: LocationRequestSpec) :
    (AMapLocation?, String?) -> Unit {
    override fun invoke(location: AMapLocation?, error: String?) {
        // The fix, which may be null, goes to updateLocationIfMoved with both states before the
        // waiting coroutine is resumed.
        DrivingCockpitKt.`LocationMap$updateLocationIfMoved`(request.live, request.last, location)
        // Resuming only while active means a callback that arrives after cancellation, or after an
        // earlier resume, does not resume the continuation a second time.
        if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
    }
}

/** The heading sensors: registered while the host is resumed and the map active; the heading is cleared when they stop. */
class LocationRequestLambda(
    private val active: Boolean,
    private val headingSetter: State<(Float?) -> Unit>,
    private val context: Context,
    private val owner: LifecycleOwner,
    private val view: View,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // as? yields null when the service is unavailable, and that case is handled below like an
        // inactive map.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (!active || sensorManager == null) {
            // The heading is cleared first, so an inactive map keeps no stale heading; the
            // returned result has nothing to undo.
            headingSetter.value(null)
            return object : DisposableEffectResult { override fun dispose() {} }
        }
        // The first lambda supplies the display's current rotation, or 0 when the view has no
        // display. The second forwards each heading through the setter currently held in
        // headingSetter, so a newer setter is used without rebuilding the listener.
        val listener = OrientationSensorListener({ view.display?.rotation ?: 0 }) { headingSetter.value(it) }
        // flag is shared with registerSensors and cleared on pause, so the next resume registers
        // again.
        val flag = MutableFlag()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // On each resume, the three default sensors, looked up by type and possibly null,
                // go to registerSensors together with the listener, the flag and the manager.
                DrivingCockpitKt.registerSensors(listener, flag, sensorManager.getDefaultSensor(11), sensorManager.getDefaultSensor(1),
                    sensorManager.getDefaultSensor(2), sensorManager)
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                sensorManager.unregisterListener(listener)
                flag.registered = false
            }
        }
        // addObserver replays events up to the current lifecycle state. A host that is already
        // resumed therefore gets ON_RESUME at once, and the sensors start without waiting.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
                // dispose unregisters even when a pause already did and then clears the heading,
                // so leaving the composition stops the sensors in any lifecycle state.
                sensorManager.unregisterListener(listener)
                headingSetter.value(null)
            }
        }
    }
}

/** On every resume the permission and the location service are read again; without either the live position goes. */
class MapLifecycleLambda(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val permissionState: MutableState<Any?>,
    private val serviceEnabledState: MutableState<Any?>,
    private val liveLocationState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") lastLocationState: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reading both values again on each resume picks up changes made in system
                // settings while the host was paused.
                val granted = DrivingCockpitKt.isLocationPermissionGranted(context)
                val enabled = (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isLocationEnabled == true
                permissionState.value = granted
                serviceEnabledState.value = enabled
                // Only the live fix is dropped when either check fails; the last known fix is
                // kept.
                if (!granted || !enabled) liveLocationState.value = null
            }
        }
        // As with the sensors, adding the observer while the host is resumed runs the check at
        // once.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult { override fun dispose() = owner.lifecycle.removeObserver(observer) }
    }
}

/** When the map turns inactive its live position goes; the last known one stays. */
class ReverseGeocodeLambda(
    private val active: Boolean,
    private val liveLocationState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") lastLocationState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!active) liveLocationState.value = null
    }
}

/** Asks once for the location permission (fine and coarse) when the map needs it. */
class VehicleSuspendLambda(
    private val locationState: LocationState,
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    private val permissionRequestedState: State<Any?>,
    private val launcher: ManagedActivityResultLauncher<Any?, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This returns unless permission is needed and has not yet been requested. The flag is set
        // before launching, so a rerun of the effect does not open a second request.
        if (locationState != LocationState.NeedsPermission || permissionRequestedState.value == true) return
        (permissionRequestedState as MutableState<Any?>).value = true
        launcher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }
}

/** While the map is Ready and its host started: a location fix every 5 s into the live and last states. */
class AddressLookupLambda(
    private val owner: LifecycleOwner,
    private val locationState: LocationState,
    private val context: Context,
    private val liveLocationState: MutableState<Any?>,
    private val lastLocationState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is polled unless the state is Ready when the effect starts.
        if (locationState != LocationState.Ready) return
        // repeatOnLifecycle runs the loop each time the host reaches STARTED and cancels it when
        // the host falls below, so polling stops while the host is stopped and starts again on
        // return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    // awaitLocation receives the raw continuation and resumes it once a fix or a
                    // failure arrives, so each round waits for its fix before the 5 s delay; for
                    // example, a fix that takes 2 s puts rounds about 7 s apart.
                    DrivingCockpitKt.awaitLocation(context, LocationRequestSpec(liveLocationState, lastLocationState), it)
                }
                delay(5_000L)
            }
        }
    }
}

/** The map's update: night or day style, then the position's accuracy circle, the heading marker and the camera. */
class MapContentLambda(
    private val darkTheme: Boolean,
    private val mapReference: AtomicReference<Any?>,
    private val mapLocation: CockpitMapLocation,
    private val markerReference: AtomicReference<Any?>,
    private val circleReference: AtomicReference<Any?>,
    private val markerIcon: BitmapDescriptor,
) : (Any?, Any?) -> Unit {
    override fun invoke(mapArg: Any?, view: Any?) {
        val map = mapArg as AMap
        // getAndSet returns the previously stored map, so the zoom controls are switched off only
        // when a new map object is first seen.
        if (mapReference.getAndSet(map) !== map) map.uiSettings.isZoomControlsEnabled = false
        map.mapType = if (darkTheme) AMap.MAP_TYPE_NIGHT else AMap.MAP_TYPE_NORMAL
        // A DEFAULT source means no position to show. The circle and marker are removed and their
        // references cleared, so the next shown position adds fresh ones.
        val shown = mapLocation.source != CockpitLocationSource.DEFAULT
        val target = LatLng(mapLocation.coordinate.latitude, mapLocation.coordinate.longitude)
        val circle = circleReference.get() as Circle?
        val marker = markerReference.get() as Marker?
        if (!shown) {
            circle?.remove()
            marker?.remove()
            circleReference.set(null)
            markerReference.set(null)
        } else {
            if (circle == null) {
                // The circle has a radius of 30 m around the position, and a stroke width of 0
                // leaves only the fill.
                circleReference.set(map.addCircle(CircleOptions().center(target).radius(30.0).strokeWidth(0f).fillColor(0x330EA5E9)))
            } else {
                circle.center = target
            }
            if (marker == null) {
                // The marker's rotation is set to the negated camera bearing, the same value the
                // update branch below applies.
                markerReference.set(map.addMarker(MarkerOptions().position(target).icon(markerIcon).anchor(0.5f, 0.5f).rotateAngle(-mapLocation.camera.bearing)))
            } else {
                marker.position = target
                marker.setIcon(markerIcon)
                marker.rotateAngle = -mapLocation.camera.bearing
            }
        }
        // The camera moves on every update, even when no position is shown, using the camera
        // settings carried in mapLocation.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(DrivingCockpitKt.buildCameraPosition(mapLocation.camera)))
    }
}
