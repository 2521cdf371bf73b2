package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.DoorLockCommand
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleSession
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

// The names the key page's lock coroutines (LockCommandCoroutine.kt) give their parts.
typealias VehicleState = EntryPoint
/** The door command's result, shown in the root's alert dialog (DigitalKeyPageContent body 1 hands it the alert state). */
typealias Notice = Alert

fun DigitalKeyController.currentKey() = sessionKey()

fun successNotice(title: String, detail: String): Notice = Alert.info(title, detail)
fun failureNotice(title: String, detail: String): Notice = Alert.error(title, detail)

/** What the car answered to a test door command: refused (9002002), or its answer frame if one could be read. */
data class ResponseTestResult(val rejected: Boolean, val frame: ResponseFrame?)

/** An answer frame: its status code and its length in bytes. */
data class ResponseFrame(val code: Int, val byteCount: Int)

object VehicleCommands {
    /** Sends the door command over the key link and reads the car's answer, for the response test. */
    suspend fun testResponse(context: Context, lock: Boolean): ResponseTestResult {
        val controller = DigitalKeyController.getInstance(context)
        val vin = controller.uiState.value.selectedVin
        controller.connectToVehicle(vin)
        return try {
            val response = controller.keyManager.sendCommand(vin, if (lock) LockAction.Lock else LockAction.Unlock)
            ResponseTestResult(false, parseCommandResponse(response)?.let { ResponseFrame(it.status, response.size) })
        } catch (e: KPPException) {
            if (e.code != 9002002) throw e
            ResponseTestResult(true, null)
        }
    }

    /** The door command of the key page, as DoorLockOperation runs it; its result message. */
    suspend fun sendDoorLock(context: Context, command: DoorLockCommand, mode: UnlockSource?, state: VehicleState?, lock: Boolean, client: Pan3ApiClient): String =
        coroutineScope { DoorLockOperation(context, command, mode, state ?: EntryPoint.Home, lock, client).invoke(this).orEmpty() }
}

/** The key page's two coroutines under one name: the vehicle response test and the door command. */
class LockCommandCoroutine private constructor(private val body: suspend () -> Unit) : mx0 {
    constructor(
        session: VehicleSession, context: Context, lock: Boolean, running: MutableState<Boolean>,
        result: MutableState<ResponseTestResult?>, message: MutableState<String?>, testedKey: MutableState<String?>, completion: Any?,
    ) : this(ResponseTestAction(session, context, lock, running, result, message, testedKey)::run)

    constructor(
        context: Context, command: DoorLockCommand, client: Pan3ApiClient, lock: Boolean,
        vehicleState: MutableState<VehicleState?>, notice: MutableState<Notice?>, completion: Any?,
    ) : this(DoorLockAction(context, command, client, lock, vehicleState, notice)::run)

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
