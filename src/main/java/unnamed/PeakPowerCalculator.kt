/*
 * Finds the session with the highest peak power in a summary and publishes it as a highlight in a
 * Compose state. Sessions are queried one after another on the IO dispatcher. A reportable failure
 * stops the search, is passed to onSummaryFailure, and leaves no highlight.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Formats.formatTime as formatTimestamp
import unnamed.HistorySupport.isReportable as shouldReportFailure
import unnamed.Palette.energy as highlightColor
import unnamed.TripDetailUi.formatPowerKw as formatDecimal

internal suspend fun CoroutineScope.computePeakPower(
    reset: Boolean,
    summary: SessionSummary?,
    selectedSession: MutableState<RecordHighlight?>,
    onSummaryFailure: Function1<Throwable, Unit>,
    sessionRepository: Pan3ApiClient
) {
    if (reset) {
        selectedSession.value = null
        return
    }

    val list = summary?.sessions ?: emptyList()
    // The highlight is cleared before the per-session queries, so the previous highlight does not
    // stay in place while they run.
    selectedSession.value = null

    var item: HistoryRecord? = null
    var peak = 0.0
    for (session in list) {
        val task = CoroutineTask(sessionRepository, session, null, 4)
        val currentDetail: Result<Double?> = withContext(Dispatchers.IO, task)

        val error = currentDetail.exceptionOrNull()
        // Failures that are not reportable are skipped like a null value.
        if (error != null && shouldReportFailure(error)) {
            onSummaryFailure(error)
            return
        }

        val peakPower = currentDetail.getOrNull()
        // The strict comparison keeps the earliest of equal peaks. Because peak starts at 0.0,
        // values of zero or below are ignored: 3.5, null, 7.2, 7.2 selects the third session.
        if (peakPower != null && peakPower > peak) {
            peak = peakPower
            item = session
        }
    }

    selectedSession.value =
        if (item != null && peak > 0.0) {
            RecordHighlight(
                "\u6700\u5927\u529f\u7387",
                formatTimestamp(item.startTimeMs),
                formatDecimal(peak),
                maxPowerIcon(),
                highlightColor,
                item
            )
        } else {
            null
        }

}
