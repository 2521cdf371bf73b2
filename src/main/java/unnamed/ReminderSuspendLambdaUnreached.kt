package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.Instant

// ReminderSuspendLambda's kinds 1 (session sync) and 2 (location check), line for line: no line
// anywhere constructs them, so they stay out of the build.
class ReminderSuspendLambdaUnreached {
    // Session sync
    private lateinit var authState: AuthState
    private lateinit var session: Pan3Session
    private lateinit var apiClient: Pan3ApiClient
    private lateinit var signedOut: MutableState<Boolean>
    private lateinit var showLoginPrompt: MutableState<Boolean>

    // Location permission check
    private lateinit var permissionResults: Map<String, Boolean>
    private lateinit var latitudeText: MutableState<String?>
    private lateinit var longitudeText: MutableState<String?>
    private lateinit var addressText: MutableState<String?>
    private lateinit var permissionRequested: MutableState<Boolean>
    private lateinit var showSettingsPrompt: MutableState<Boolean>

    // Shared by session sync and location check
    private lateinit var context: Context
    private lateinit var host: UiHost
    private lateinit var locating: MutableState<Boolean>
    private lateinit var statusMessage: MutableState<String?>
    private lateinit var locationText: MutableState<String?>
    private lateinit var updatedText: MutableState<String?>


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

            else -> {
                // Cancellable wait. If the effect is cancelled here, neither the check nor
                // locating runs.
                delay(180L)
                // Only re-check the system permission when no permission was granted in the dialog
                if (permissionResults.values.none { it }) {
                    // An empty results map also reaches this check, since none returns true on an
                    // empty collection.
                    if (!hasLocationPermission(context)) {
                        // Locating is switched off before returning so the UI does not stay in the
                        // busy state.
                        setLocating(locating, false)
                        statusMessage.value = "定位权限未开启，请在系统设置中允许胖3助手访问位置"
                        if (shouldOpenLocationSettings(context, permissionRequested)) {
                            showSettingsPrompt.value = true
                        }
                        return
                    }
                }
                startLocating(
                    host,
                    locating,
                    statusMessage,
                    locationText,
                    updatedText,
                    latitudeText,
                    longitudeText,
                    addressText,
                    context
                )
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

    constructor(
        permissionResults: Map<String, Boolean>,
        context: Context,
        locating: MutableState<Boolean>,
        statusMessage: MutableState<String?>,
        locationText: MutableState<String?>,
        updatedText: MutableState<String?>,
        host: UiHost,
        latitudeText: MutableState<String?>,
        longitudeText: MutableState<String?>,
        addressText: MutableState<String?>,
        permissionRequested: MutableState<Boolean>,
        showSettingsPrompt: MutableState<Boolean>
    ) {
        kind = 2
        this.permissionResults = permissionResults
        this.context = context
        this.locating = locating
        this.statusMessage = statusMessage
        this.locationText = locationText
        this.updatedText = updatedText
        this.host = host
        this.latitudeText = latitudeText
        this.longitudeText = longitudeText
        this.addressText = addressText
        this.permissionRequested = permissionRequested
        this.showSettingsPrompt = showSettingsPrompt
    }
}
