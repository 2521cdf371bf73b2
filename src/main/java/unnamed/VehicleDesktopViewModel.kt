package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dream.pan3car.DiscoveryController
import com.dream.pan3car.DrivingCockpitSnapshot
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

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
 * runs only while the activity is in the foreground; its events land in KeyFocusHandler (type 15).
 */
class VehicleDesktopViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    var foreground = false

    @JvmField
    val uiState = MutableStateFlow(DeviceUiState())

    /** The link the cockpit asks for (qx sets it); while it is null, events of an old link are ignored. */
    @JvmField
    var pendingUrl: VehicleDesktopConnectionConfiguration? = null

    /** The running connection attempt; a snapshot ends it. */
    @JvmField
    var connectionJob: Job? = null

    @JvmField
    var lastEventTime = 0L

    private val discovery = DiscoveryController(application)

    init {
        val onState = KeyFocusHandler(1, this, VehicleDesktopViewModel::class.java, "onState", "onState(Lunnamed/ConnectionState;)V", 0, 15)
        viewModelScope.launch { discovery.eventFlow.collect { onState.invoke(it) } }
    }

    /** Asks for a link with this configuration, or for none. */
    fun configure(configuration: VehicleDesktopConnectionConfiguration?) {
        if (configuration == pendingUrl) return
        pendingUrl = configuration
        connectionJob?.cancel()
        connectionJob = null
        discovery.stop()
        uiState.value = DeviceUiState(pending = configuration != null)
        updateForegroundState()
    }

    /** Follows [foreground]: leaving stops the link, coming back resumes a pending one. */
    fun updateForegroundState() {
        if (!foreground) {
            connectionJob?.cancel()
            connectionJob = null
            discovery.stop()
        } else if (pendingUrl != null && connectionJob == null) {
            startPendingSession()
        }
    }

    /** (Re)starts looking for the head unit and connecting to it. */
    fun startPendingSession() {
        val configuration = pendingUrl ?: return
        connectionJob?.cancel()
        discovery.stop()
        connectionJob = viewModelScope.launch { discovery.start(configuration) }
    }

    override fun onCleared() {
        discovery.stop()
    }
}
