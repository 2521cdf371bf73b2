package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The silent re-login of handleSessionError, with the stored account. When it fails the session is
 * closed: the running update download stops, open dialogs close and the login page comes back.
 */
class SilentRelogin(
    private val repository: Pan3Repository,
    private val alertState: MutableState<Any?>,
    private val updateInfoState: MutableState<Any?>,
    private val downloadJob: MutableState<Any?>,
    private val downloadState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
    private val reloginInProgress: MutableState<Any?>,
    completion: Continuation<*>?,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        try {
            if (repository.relogin()) return
            (downloadJob.value as Job?)?.cancel()
            downloadJob.value = null
            downloadState.value = null
            updateInfoState.value = null
            noticeState.value = null
            repository.logout()
            alertState.value = Alert.error("登录状态已失效", "请重新登录")
        } finally {
            reloginInProgress.value = false
        }
    }
}
