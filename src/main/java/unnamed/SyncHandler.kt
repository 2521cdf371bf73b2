package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The vehicle page's way into the remote head unit: reads its status, then opens the remote page
 * when the head unit is online and its desktop ready, else the "not connected" dialog.
 */
class SyncHandler(
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val apiClient: Pan3ApiClient,
    private val repository: Pan3Repository,
    private val onError: (Throwable) -> Unit,
    private val onNotice: (String) -> Unit,
    private val remoteOpen: MutableState<Any?>,
    private val disconnectedOpen: MutableState<Any?>,
) : ContentProvider {
    override fun provide(): Any {
        if (busy.value == true) return Unit
        busy.value = true
        scope.launch {
            try {
                val status = apiClient.getRemoteVehicleStatus()
                repository.updateRemoteStatus(status)
                if (status.canEnterRemoteSync) remoteOpen.value = true else disconnectedOpen.value = true
            } catch (error: Throwable) {
                if (isAuthExpiredError(error)) onError(error) else onNotice(error.localizedMessage ?: "远程车机状态获取失败")
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
