package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.ChargePointDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.TripPointDTO

/** loadTripPoints with the untyped callback and states that VehicleStateSync holds. */
@JvmName("loadTripPointsOf")
@Suppress("UNCHECKED_CAST")
internal suspend fun loadTripPoints(
    flag: Boolean,
    client: Pan3ApiClient,
    record: HistoryRecord,
    onError: (Any?) -> Unit,
    loading: MutableState<Any?>,
    message: MutableState<Any?>,
    points: MutableState<Any?>,
    chargePoints: MutableState<Any?>,
) = loadTripPoints(
    flag, client, record, onError, loading as MutableState<Boolean>, message as MutableState<String?>,
    points as MutableState<List<TripPointDTO>>, chargePoints as MutableState<List<ChargePointDTO>>,
)
