package unnamed

import androidx.lifecycle.ViewModel
import com.dream.pan3car.DrivingCockpitSnapshot
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The phases of the link to the head unit's desktop app, in the order the cockpit code expects. */
enum class ConnectionPhase {
    Idle,
    Binding,
    WaitingForLan,
    Browsing,
    Connecting,
    Handshaking,
    Ready,
    Reconnecting,
    Failed,
    Incompatible,
    Denied,
}

/** What the cockpit shows: the link phase, the last telemetry snapshot and whether the car is being driven. */
data class DeviceUiState(
    @JvmField val phase: ConnectionPhase = ConnectionPhase.Idle,
    @JvmField val snapshot: DrivingCockpitSnapshot? = null,
    @JvmField val isDriving: Boolean = false,
    @JvmField val pending: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val vehicleName: String? = null,
    @JvmField val lastEventTime: Long = 0L,
)

/**
 * Holds the link to the head unit across activity recreation (MainActivity's view model). The link
 * runs only while the activity is in the foreground.
 */
class VehicleDesktopViewModel : ViewModel() {
    @JvmField
    var foreground = false

    @JvmField
    val uiState = MutableStateFlow(DeviceUiState())

    /** The address of the head unit to (re)connect to, once one was found. */
    @JvmField
    var pendingUrl: String? = null

    @JvmField
    var connectionJob: Job? = null

    @JvmField
    var lastEventTime = 0L

    /** Follows [foreground]: leaving stops the link, coming back resumes a pending one. */
    fun updateForegroundState() {
        if (!foreground) {
            connectionJob?.cancel()
            connectionJob = null
        } else if (pendingUrl != null && connectionJob == null) {
            startPendingSession()
        }
    }
}
