package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient

class VehicleStateSync(
    private val enabled: Boolean,
    private val client: Pan3ApiClient,
    private val record: HistoryRecord,
    private val scope: (Any?) -> Unit,
    private val activeState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) {
    /**
     * Each call re-runs loadTripPoints with the same captured client, record and states.
     */
    suspend operator fun invoke() {
        loadTripPoints(
            enabled,
            client,
            record,
            scope,
            activeState,
            pendingState,
            errorState,
            resultState,
        )
    }
}
