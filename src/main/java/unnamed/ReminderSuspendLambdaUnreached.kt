package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.Instant

// ReminderSuspendLambda's kind 1 (a session sync once signed in), line for line; out of the build. It calls
// SessionSync.sync, Pan3Session.accountId and handleSessionFailure and reads AuthState, which no file holds, and no
// page runs such a sync. The fields it shares with kind 2 (context, host and the location states) stand in
// ReminderSuspendLambda, whose kind 2 is the location page's permission check, and are copied here.
class ReminderSuspendLambdaUnreached {
    // Session sync
    private lateinit var authState: AuthState
    private lateinit var session: Pan3Session
    private lateinit var apiClient: Pan3ApiClient
    private lateinit var signedOut: MutableState<Boolean>
    private lateinit var showLoginPrompt: MutableState<Boolean>

    // Shared with ReminderSuspendLambda's kind 2
    private val kind: Int
    private lateinit var context: Context
    private lateinit var host: UiHost
    private lateinit var locating: MutableState<Boolean>
    private lateinit var statusMessage: MutableState<String?>
    private lateinit var locationText: MutableState<String?>
    private lateinit var updatedText: MutableState<String?>

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // Does nothing unless signed in. Other auth states never touch the network.
                if (authState != AuthState.Authenticated) return
                // A missing account id is passed to the sync as an empty string.
                val accountId = session.accountId() ?: ""
                val result = runCatching {
                    SessionSync.sync(context, apiClient, accountId)
                }
                val failure = result.exceptionOrNull()
                // Failures rejected by isReportable are dropped without any UI change.
                if (failure != null && isReportable(failure)) {
                    handleSessionFailure(
                        session,
                        host,
                        locating,
                        statusMessage,
                        locationText,
                        updatedText,
                        signedOut,
                        showLoginPrompt,
                        failure
                    )
                }
            }
        }
    }


    constructor(
        authState: AuthState,
        session: Pan3Session,
        context: Context,
        apiClient: Pan3ApiClient,
        host: UiHost,
        locating: MutableState<Boolean>,
        statusMessage: MutableState<String?>,
        locationText: MutableState<String?>,
        updatedText: MutableState<String?>,
        signedOut: MutableState<Boolean>,
        showLoginPrompt: MutableState<Boolean>
    ) {
        kind = 1
        this.authState = authState
        this.session = session
        this.context = context
        this.apiClient = apiClient
        this.host = host
        this.locating = locating
        this.statusMessage = statusMessage
        this.locationText = locationText
        this.updatedText = updatedText
        this.signedOut = signedOut
        this.showLoginPrompt = showLoginPrompt
    }

}
