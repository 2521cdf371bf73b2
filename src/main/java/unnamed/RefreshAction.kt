package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope

/** The trips or charge page's refresh button: syncs that kind of record. */
class RefreshAction(
    private val scope: CoroutineScope,
    private val onError: (Throwable) -> Unit,
    private val kind: HistoryType?,
    private val activeKind: MutableState<Any?>,
    private val tripRecords: MutableState<Any?>,
    private val tripError: MutableState<Any?>,
    private val loadingKinds: MutableState<Any?>,
    private val chargeRecords: MutableState<Any?>,
    private val chargeError: MutableState<Any?>,
    private val requestGeneration: MutableIntState,
    private val apiClient: Pan3ApiClient,
    private val repository: Pan3Repository,
) : () -> Unit {
    override fun invoke() {
        if (kind != null) {
            switchHistoryMode(
                scope, onError, kind, activeKind, tripRecords, tripError, loadingKinds, chargeRecords, chargeError,
                requestGeneration, apiClient, repository,
            )
        }
    }
}
