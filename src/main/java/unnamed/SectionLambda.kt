/*
 * A LazyListScope filler that adds five keyed items in fixed order: track status, addresses,
 * stats, power curve and speed ratio. Each item's content reads only values captured by the
 * constructor, and the stable keys let the list keep each item's identity across updates.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.TripPointDTO

/**
 * The trip overview sheet's list (SwitchLambda case 1): the track status with its retry, the start and end
 * addresses, the stats grid, the power curve and the speed bands.
 */
class SectionLambda(
    private val trackLoading: Boolean,
    private val trackError: String?,
    private val statusText: String,
    private val historyTracks: List<*>,
    private val record: HistoryRecord,
    private val onRetry: Function0<*>,
    private val amapLoaded: Boolean,
    private val metrics: TripRouteDerivedMetrics,
    private val driveRecords: List<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "track") {
            // The row gets only the number of history tracks, not the tracks themselves.
            TripDetailUi.TrackStatusRow(trackLoading, trackError, statusText, historyTracks.size, onRetry, currentComposer, 0)
        }
        scope.item(key = "addresses", content = composableOf(HistoryItemContent(record, amapLoaded, 1)))
        scope.item(key = "stats") { TripDetailUi.StatsGrid(metrics, currentComposer, 0) }
        scope.item(key = "power") {
            // Each sorted point is cast to TripPointDTO and its powerKw turned into a Float; the
            // list is downsampled before it reaches the curve.
            val power = metrics.sortedPoints.mapTo(ArrayList()) { (it as TripPointDTO).powerKw.toFloat() }
            TripDetailUi.PowerCurveSection(TripDetailUi.downsample(power), currentComposer, 0)
        }
        scope.item(key = "ratio") { TripDetailUi.TripRatioSection(metrics.speedBands, currentComposer, 0) }
    }
}
