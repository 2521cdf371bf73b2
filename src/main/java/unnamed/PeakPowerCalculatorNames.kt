package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The finished sessions a summary counts, as PeakPowerCalculator reads them. */
@Suppress("UNCHECKED_CAST")
val SessionSummary.sessions: List<HistoryRecord> get() = records as List<HistoryRecord>

/** The peak-power highlight's icon: the energy highlights' bolt. */
fun maxPowerIcon(): ImageVector = jf1.n()

/**
 * CoroutineTask kind 4 as PeakPowerCalculator runs it: a session's highest charge-point power
 * (CoroutineTask.kt's fetchMaxPowerKw).
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineTask(client: Pan3ApiClient, record: HistoryRecord, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Result<Double?> = { fetchMaxPowerKw(client, record) }
