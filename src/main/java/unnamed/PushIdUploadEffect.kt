/*
 * Runs one upload attempt as a coroutine body. j starts run on the caller's continuation. run
 * reads the stored VIN and checks the sign-in state before any upload, and hands a failed upload
 * to handleSessionError along with the screen's relogin, alert, update, download and notice
 * states.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * VehicleControlScreen's load effect: once signed in, and again for each new JPush registration id,
 * the id is uploaded for the current car; an expired login goes to handleSessionError.
 */
class PushIdUploadEffect(
    private val sessionState: LoginState,
    private val repository: Pan3Repository,
    private val context: Context,
    private val client: Pan3ApiClient,
    private val scope: CoroutineScope,
    private val reloginInProgress: MutableState<Any?>,
    private val alertState: MutableState<Any?>,
    private val updateInfoState: MutableState<Any?>,
    private val downloadJob: MutableState<Any?>,
    private val downloadState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
    completion: Continuation<*>?,
) : mx0 {
    /**
     * p1 is never read and p2 must be the caller's Continuation. The result is COROUTINE_SUSPENDED
     * while the upload is suspended, or Unit if run completes without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        val vin = repository.getVin()
        // Both conditions must hold before any network call; a null VIN or one that is blank, such
        // as "  ", ends run quietly with no error handling.
        if (sessionState != LoginState.Authenticated || vin.isNullOrBlank()) return
        try {
            PushRegistrationHelper.uploadRegistrationId(context, client, vin)
        } catch (e: Exception) {
            handleSessionError(repository, scope, reloginInProgress, alertState, updateInfoState, downloadJob, downloadState, noticeState, e)
        }
    }
}
