/*
 * Helpers that bridge background work and UI state: network results are written into caller-owned
 * state or returned as a Result, and scrub progress is mapped to a list item through a callback.
 */
package unnamed

import android.content.Context
import android.os.Build

import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import unnamed.GestureLoops as ButtonHelpers

internal suspend fun resolvePlaceNameTask(context: Context, point: GeoPoint, address: TextState) {
    // The lookup runs on the IO dispatcher, and its result is treated as a nullable string.
    val s = withContext(
        Dispatchers.IO,
        OfflineClusterer(context, point, "vehicle-location/user-regeocode", null, 0)
    ) as String?

    val resolved = s?.takeIf { it.isNotBlank() } ?: "已获取坐标，暂未解析出详细地址"
    // A value that is already present is never overwritten, so a late lookup cannot replace an
    // existing address.
    if (address.value.isNullOrBlank()) {
        address.value = resolved
    }
}

fun emitItemAtProgress(list: List<Any?>, scope: ScopeHolder, onSelect: (Any?) -> Unit, progress: Float) {
    if (list.isEmpty()) return
    // The upper 32 bits of the packed size hold the extent along the scrubbing axis
    val contentHeight = scope.size shr 32
    // An unmeasured or zero extent has no items to map to.
    if (contentHeight.toInt() <= 0) return

    val itemHeight = contentHeight.toInt().toFloat() / list.size
    // Height 400 with 4 items gives itemHeight 100, so progress 250 selects index 2.
    val index = (progress / itemHeight).toInt()
    // Progress before the start or past the end selects the first or last item.
    val safeIndex = index.coerceIn(0, list.size - 1)

    onSelect.invoke(list[safeIndex])
}

/**
 * runCatching turns any thrown failure into a failed Result.
 */
internal suspend fun fetchMaxPowerKw(client: Pan3ApiClient, record: HistoryRecord): Result<Double?> = runCatching {
    // A record with no source ids is queried by its own id.
    val sourceIds = record.sourceIds.ifEmpty { listOf(record.id) }
    val chargePoints = client.getAllChargePointsV4(sourceIds)

    // The result is null when no charge points come back.
    chargePoints.maxOfOrNull { it.powerKw }
}

internal suspend fun updateScrollTransformsOnce(scope: ScopeHolder, items: List<Any?>, onSelect: (Any?) -> Unit) {
    ButtonHelpers.runGestureLoop(scope, ZListTask(items, scope, onSelect, null))
}
