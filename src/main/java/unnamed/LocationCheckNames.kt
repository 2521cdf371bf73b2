package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The names ReminderSuspendLambda's location check (kind 2) gives the location page's helpers in VehicleUiKt.

/** The location page's coroutine scope, which the location request runs in. */
typealias UiHost = CoroutineScope

fun hasLocationPermission(context: Context) = VehicleUiKt.hasLocationPermission(context)

fun setLocating(locating: MutableState<Boolean>, value: Boolean) = VehicleUiKt.setFlag(locating, value)

/** The permission was asked for, is still missing, and the system shows its dialog no more. */
fun shouldOpenLocationSettings(context: Context, permissionRequested: MutableState<Boolean>) =
    VehicleUiKt.isLocationReady(context, permissionRequested)

fun startLocating(
    host: UiHost,
    locating: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    locationText: MutableState<String?>,
    updatedText: MutableState<String?>,
    latitudeText: MutableState<String?>,
    longitudeText: MutableState<String?>,
    addressText: MutableState<String?>,
    context: Context,
) = VehicleUiKt.requestAmapLocation(host, locating, statusMessage, locationText, updatedText, latitudeText, longitudeText, addressText, context)
