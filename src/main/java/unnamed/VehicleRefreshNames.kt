/*
 * Adapters the Vehicle tab hands to its runtime, each holding only the arguments it captured. fn3
 * gathers a refresh's states and callbacks and runs refreshVehicleData on the continuation it is
 * given. tl1 rebuilds a linear gradient from two offsets packed into Longs. rg launches
 * doorLockTask in the tab's scope. Each call to fn3.j or rg.a starts a separate run, so two quick
 * calls give two overlapping runs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.RealtimeChargeStatusDTO
import com.dream.pan3car.VehicleInfoDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names VehicleUiKt gives the Vehicle tab's refresh (VehicleDataRefresher), its door command and gradient.

/** The coroutine that VehicleUiKt.refreshVehicleData launches: one refresh of the vehicle's data. */
class fn3(
    private val client: Pan3ApiClient, private val onAuthExpired: (Throwable) -> Unit, private val showError: Boolean,
    private val showErrorToast: (String) -> Unit, private val refreshing: MutableState<Boolean>, private val repository: Pan3Repository,
    private val keyController: DigitalKeyController, private val vehicleInfo: MutableState<Long?>, private val locked: MutableState<Int?>,
    private val lastRefresh: MutableState<Int?>, private val acOn: MutableState<String?>, private val windowsClosed: MutableState<Int>,
    private val onVehicleInfo: suspend (VehicleInfoDTO?) -> Unit, private val chargeStatus: MutableState<RealtimeChargeStatusDTO?>,
    private val hasData: MutableState<Boolean>, completion: Continuation<*>?,
) : mx0 {
    /**
     * p1 is ignored. startCoroutineUninterceptedOrReturn starts the block on the caller's thread
     * without dispatching. It returns COROUTINE_SUSPENDED if the refresh suspends, and the block's
     * result otherwise. The cast of p2 is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend {
        // The arguments follow refreshVehicleData's order, not the constructor's: hasData and
        // chargeStatus move up to follow refreshing.
        refreshVehicleData(
            client, onAuthExpired, showError, showErrorToast, refreshing, hasData, chargeStatus, repository, keyController,
            vehicleInfo, locked, lastRefresh, acOn, windowsClosed, onVehicleInfo,
        )
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** A linear gradient between two packed offsets (Brush.linearGradient); an infinite end reaches the far edge. */
class tl1(colors: List<Color>, start: Long, end: Long) : ShaderBrush() {
    /**
     * The gradient is built once, at construction. Every later createShader call reuses it with
     * that call's size.
     */
    private val brush = Brush.linearGradient(colors, unpack(start), unpack(end)) as ShaderBrush

    /**
     * The delegate resolves the gradient against the size it is given, so an infinite end offset
     * becomes the far edge of that size.
     */
    override fun createShader(size: Size): Shader = brush.createShader(size)

    private companion object {
        // The high 32 bits carry x's float bits and the low 32 bits carry y's. For example,
        // 0x3F800000_40000000 unpacks to Offset(1.0, 2.0).
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

/** A door command of the Vehicle tab (VehicleUiKt.requestDoorLock): doorLockTask launched in the tab's scope. */
class rg(
    private val scope: CoroutineScope, private val context: Context, private val repository: Pan3Repository,
    private val client: Pan3ApiClient, private val lock: Boolean?, private val channel: ControlChannel?,
    private val showStatus: (String) -> Unit, private val defaultChannel: ControlChannel?,
    private val busyActions: MutableState<Set<String>>, private val confirmationRequired: MutableState<Boolean>,
    private val vehicleSettings: State<VehicleSettings>, private val bluetoothPrompt: MutableState<Boolean>,
) : ix0 {
    /**
     * a() returns the Job at once and the door command runs asynchronously. The command is
     * cancelled if scope is cancelled.
     */
    override fun a(): Any = scope.launch {
        doorLockTask(
            context, repository, client, lock, channel, showStatus, defaultChannel, busyActions, confirmationRequired,
            vehicleSettings, bluetoothPrompt,
        )
    }
}
