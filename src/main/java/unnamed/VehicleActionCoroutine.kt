/*
 * Coroutine helpers for vehicle screens. One fills an address state first from a cache and then
 * from a reverse-geocoding lookup. The other sends a cancel command for a scheduled charge or
 * preheat and reports success or failure through callbacks. Both write Compose MutableState
 * values. The cancel path resets the pending flag in finally, whether it succeeded, failed or was
 * cancelled.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleInfoDTO
import androidx.compose.runtime.MutableState
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import kotlinx.coroutines.CancellationException

/** 查询坐标对应的文本地址，并把基础结果写入即时 UI 状态。 */
private suspend fun loadAddressForCoordinates(
    addressSubject: MutableState<String?>,
    addressKey: String?,
    skipLookup: Boolean,
    fallback: String,
    lat: Double?,
    lon: Double?,
    context: Context,
) {
    // The cached address, or null, is shown at once, so a value from an earlier key is cleared
    // before any lookup starts.
    val cached = addressKey?.let { AddressFormatter.addressCache[it] }
    addressSubject.value = cached
    // A lookup runs only when it is not skipped, when there is a key to cache under, and when the
    // fallback passes isCoordinate.
    if (skipLookup || addressKey == null || !AddressFormatter.isCoordinate(fallback)) {
        return
    }
    // A null point ends the work here and leaves the cached value shown.
    val point = lat.toGeoPoint(lon) ?: return
    // A blank address counts as no result.
    val address = f11.N(gb0.c) { loadAddress(context, point) }?.takeIf(String::isNotBlank)
    // A missing or blank result leaves both the cache and the state unchanged.
    if (address != null) {
        AddressFormatter.addressCache[addressKey] = address
        addressSubject.value = address
    }
}
/** 取消预约充电或预约预热，并保留失败时的上次车辆状态。 */
internal suspend fun cancelScheduledControl(
    status: MutableState<VehicleInfoDTO?>,
    control: VehicleControlApi,
    showGlobalMessage: (String) -> Unit,
    cancellingCharge: Boolean,
    dialog: MutableState<AppExitDialogState?>,
    blockingMessage: (String) -> Unit,
    pending: MutableState<Boolean>,
) {
    try {
        val result = if (cancellingCharge) {
            control.control(CarCommand.CancelScheduledCharge, control::cancelScheduledCharge)
        } else {
            control.control(CarCommand.CancelScheduledPreheat, control::cancelScheduledPreheat)
        }
        // A null result keeps the previous vehicle status instead of clearing it.
        status.value = result ?: status.value
        dialog.value = null
        val label = if (cancellingCharge) "预约充电已取消。" else "预约预热已取消。"
        showGlobalMessage("车辆预约已取消".formatMessage(label))
    } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine stops normally, and pending is still reset by
        // finally.
        if (error is CancellationException) throw error
        reportControlFailure(blockingMessage, showGlobalMessage, error, "取消车辆预约失败")
    } finally {
        pending.value = false
    }
}

// The names these coroutines give the dialog, point, lookup and message helpers.
private typealias AppExitDialogState = Alert

private fun Double?.toGeoPoint(lon: Double?): GeoPoint? = GeoCoordinates.toGeoPoint(this, lon)

/** The map service's formatted address of a point (reverse geocoding); null when it has none. */
private fun loadAddress(context: Context, point: GeoPoint): String? = runCatching {
    // Any exception from the geocoder becomes null before formatting, so a failed lookup returns
    // null.
    GeocodeSearch(context).getFromLocation(RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 200f, GeocodeSearch.AMAP))
}.getOrNull()?.let(MapViewHelper::formatAddress)

/**
 * Builds the message by passing the receiver as the title and the detail text to describeResult.
 */
private fun String.formatMessage(detail: String): String = describeResult(this, detail)

/** An expired login goes to [onExpired] with its message; any other failure becomes the status line. */
private fun reportControlFailure(onExpired: (String) -> Unit, onMessage: (String) -> Unit, error: Throwable, title: String) =
    reportError({ onExpired(it.localizedMessage ?: title) }, onMessage, error, title)
