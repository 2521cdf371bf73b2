/*
 * Runs loadTripPoints as a coroutine block by implementing a suspend function of CoroutineScope.
 * It ignores the scope it is given and passes on the enabled flag, client, record, callback and
 * four state holders fixed at construction, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
) : suspend (CoroutineScope) -> Unit {
    /** As LaunchEffectBlock builds it: the launch's continuation (unused) before the kind. */
    constructor(
        enabled: Boolean, client: Pan3ApiClient, record: HistoryRecord, scope: (Any?) -> Unit, activeState: MutableState<Any?>,
        pendingState: MutableState<Any?>, errorState: MutableState<Any?>, resultState: MutableState<Any?>, continuation: Continuation<*>?, kind: Int,
    ) : this(enabled, client, record, scope, activeState, pendingState, errorState, resultState, kind)

    /**
     * Both call forms run the same work, so the object can be launched as a lambda or invoked
     * directly.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Nothing is caught here, so failures from loadTripPoints reach the launching coroutine.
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
