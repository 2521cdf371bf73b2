/*
 * Builds and launches a share of a history record, either as a trip route poster or as charge
 * details. Each run is guarded by a request id, and ids not above the last handled one are
 * skipped. The caller's sharing flag is raised before any work and lowered in finally, even when
 * building or sharing throws. Route points, charge points, the option flag and the label are read
 * from Compose state when the run happens.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.HistoryRecord
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.TripRoutePosterContent as TripShareContent
import unnamed.TripRouteDerivedMetrics as TripRouteData

internal class ShareTripRouteCoroutine(
    private val requestId: Int,
    private val setSharing: (Boolean) -> Unit,
    private val isTripRoute: Boolean,
    private val record: HistoryRecord,
    private val context: Context,
    private val snapshotOption: Boolean,
    private val tripItems: List<Any?>,
    private val shareOption: Boolean,
    private val onShared: (Any?) -> Unit,
    private val chargeItems: List<Any?>,
    private val chargeExtraItems: List<Any?>,
    private val handledRequestId: MutableIntState,
    private val routePoints: MutableState<List<Any?>>,
    private val optionState: MutableState<Boolean>,
    private val labelState: MutableState<String>,
    private val chargePoints: MutableState<List<Any?>>,
) {
    suspend operator fun invoke() {
        // Requests not newer than the last handled one are ignored.
        if (requestId <= handledRequestId.g()) {
            return
        }
        // The id is marked before the work starts, so a second run with the same id stops at the
        // first check. Example: with 3 handled, request 4 runs and stores 4, and a later request 4
        // returns at once.
        handledRequestId.i(requestId)
        setSharing(true)
        try {
            if (isTripRoute) {
                val route = HistoryRouteUtils.buildRoutePoints(record, routePoints.value)
                val routeData = TripRouteData(record, routePoints.value)
                val title = "\u5206\u4eab\u884c\u7a0b\u8f68\u8ff9"
                val snapshot = ShareSnapshotUtils.createSnapshot(record, context, snapshotOption, false)
                // The two snapshots differ only in the last flag passed to createSnapshot.
                val secondSnapshot = ShareSnapshotUtils.createSnapshot(record, context, snapshotOption, true)
                val summary = TripShareText.buildSummary(route, optionState.value, labelState.value, record.pointsCount)
                val content = TripShareContent(
                    record,
                    snapshot,
                    secondSnapshot,
                    summary,
                    route,
                    routeData,
                    tripItems,
                    routeData.routeInfo,
                    shareOption,
                )
                // The share key joins a fixed prefix with the record id. Trip routes and charge
                // details use different prefixes.
                ShareHelper.shareTripRoute(context, title, content, "pan3-trip-route-" + record.id, onShared)
            } else {
                val title = "\u5206\u4eab\u5145\u7535\u8be6\u60c5"
                val snapshot = ShareSnapshotUtils.createSnapshot(record, context, snapshotOption, false)
                val chargeCurve = ChargeCurve(record, chargePoints.value)
                val content = ChargeShareContent(
                    record,
                    snapshot,
                    chargeCurve,
                    chargePoints.value.size,
                    record.pointsCount ?: 0L,
                    chargeItems,
                    chargeExtraItems,
                    optionState.value,
                    labelState.value,
                    shareOption,
                )
                ShareHelper.shareChargeDetail(context, title, content, "pan3-charge-detail-" + record.id, onShared)
            }
        } finally {
            setSharing(false)
        }
    }
}
