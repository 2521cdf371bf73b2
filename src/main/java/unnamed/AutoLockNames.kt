package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import com.dream.pan3car.DigitalKeyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names the auto door lock panel (AutoLockPanel) gives the parts it reads.

/** The auto door lock settings under the panel's names: the two ranges, walking assist, observe mode, and the switch. */
abstract class LockStatus(
    @JvmField val range: RangeConfig,
    @JvmField val lockRange: RangeConfig,
    @JvmField val prepared: Boolean,
    @JvmField val observing: Boolean,
    @JvmField val testRequested: Boolean,
) {
    /** The lock range reaches farther than the unlock range. */
    fun isLockAvailable() = lockRange.rssi < range.rssi
}

class EntryList(list: List<RangeConfig>) : List<RangeConfig> by list

/**
 * The bound car's last signal read over the link (SuspendTask's polling, variant 2, names it SignalSample): its
 * strength, when (elapsed ms), the car (VIN), its source, and the binding generation it came under.
 */
class LastSignal(
    @JvmField val rssi: Int, @JvmField val time: Long, @JvmField val address: String, @JvmField val source: SignalSource,
    @JvmField val id: Long,
) {
    @JvmField val timestamp = time
}

/** The clock the panel judges a signal's age by (elapsed time, as the monitor stamps its samples). */
class ActivityTracker {
    fun now() = SystemClock.elapsedRealtime()
}

/** An on-site test's sample as NfcWriteAction 0 and AutoLockSettings.b take it: the door command's direction, the car's answer, and whether the car refused it. */
open class SampleData(@JvmField val lock: Boolean, @JvmField val response: VehicleReply?, @JvmField val rejected: Boolean)

/** A door command sent as an on-site test (proximityTestTask makes it, the panel shows it for confirming). */
class VehicleCommandResult(lock: Boolean, response: VehicleReply?, rejected: Boolean) : SampleData(lock, response, rejected)

/**
 * The panel's revision counter (an int state, as WorkerInfoProvider 2, 3 and 9 make one): each on-site result recorded
 * or dropped bumps it, and the response interface's row is keyed by it, so the row reads the settings again.
 */
class DeviceSession(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun key() = intValue
}

/**
 * The response interface (door commands checked against the car's answers learnt on site): off until the unlock,
 * the lock and the car refusing a lock have each been tested and confirmed on site for the vehicle. The results are
 * kept under the key's session (account and vehicle).
 */
class AutoLockSettings(context: Context, private val controller: DigitalKeyController) {
    private val store = CommandExpectationStore(context)

    /** The switch that DigitalKeyController.executeDoorCommand reads for the key's session. */
    private fun enabledName() = store.keyFor(controller.sessionKey()) + "-enabled"

    fun isEnabledFor(vin: String) = store.prefs.getBoolean(enabledName(), false)

    /** Keeps what the car answered to a test carried out on site ([executed]), or, for one not carried out, the refusal. */
    fun b(vin: String, sample: SampleData, executed: Boolean): String {
        val key = controller.sessionKey()
        val name = store.keyFor(key) + when {
            !executed -> "-reject"
            !sample.rejected -> if (sample.lock) "-lock" else "-unlock"
            else -> return "现场结果与车辆回复不符，未记录。"
        }
        val hex = sample.response?.let { listOf(it.status.toByte()) + it.body }.orEmpty().joinToString("") { "%02x".format(it) }
        store.prefs.edit().putString(name, hex).commit()
        val all = listOf("-lock", "-unlock", "-reject").all { store.prefs.contains(store.keyFor(key) + it) }
        store.prefs.edit().putBoolean(enabledName(), all).commit()
        return if (all) "三项现场结果已核对，响应接口已启用。" else "已记录现场结果。"
    }

    fun disable(vin: String) = store.prefs.edit().putBoolean(enabledName(), false).commit()

    /** Back to the compatible send interface: the learnt answers are dropped. */
    fun clear(vin: String) {
        val key = controller.sessionKey()
        store.prefs.edit().remove(enabledName()).remove(store.keyFor(key) + "-lock").remove(store.keyFor(key) + "-unlock")
            .remove(store.keyFor(key) + "-reject").commit()
    }
}

/** 现场已执行: the test command was carried out on site (现场未执行 is NfcWriteAction 0). */
class LockCardLambda(
    private val settings: AutoLockSettings, private val vin: String, private val sample: VehicleCommandResult,
    private val controller: DigitalKeyController, private val session: DeviceSession, private val sampleInfo: MutableState<Any?>,
    private val message: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        message.value = settings.b(vin, sample, true)
        session.intValue += 1
        sampleInfo.value = null
    }
}

/** 0: turns the response interface off for the vehicle; 1: uses the compatible send interface (drops the learnt answers). */
class ActionCallback(private val settings: AutoLockSettings, private val vin: String, private val session: DeviceSession, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        if (kind == 0) settings.disable(vin) else settings.clear(vin)
        session.intValue += 1
    }
}

/** The panel's on-site test buttons: sends one unlock or lock as a test and shows the car's answer for confirming. */
object ScreenActions {
    @JvmStatic
    fun launch(
        scope: CoroutineScope, controller: DigitalKeyController, context: Context, running: MutableState<Any?>, sampleInfo: MutableState<Any?>,
        message: MutableState<Any?>, sampleVin: MutableState<Any?>, prompt: MutableState<Any?>, lock: Boolean,
    ) {
        running.value = true
        message.value = null
        scope.launch {
            val vin = controller.uiState.value.selectedVin
            val result = SerializableHolder<VehicleCommandResult?>()
            try {
                proximityTestTask(controller, vin, lock, result, controller.connectionGeneration, controller.currentVehicleId(), controller.vehicleGeneration)
                message.value = if (result.value?.rejected == true) "车辆拒绝执行，请核对现场结果。" else "指令已发送，请核对现场结果。"
            } catch (e: Exception) {
                message.value = e.message ?: "测试失败"
            } finally {
                sampleInfo.value = result.value
                sampleVin.value = vin
                running.value = false
            }
        }
    }
}

// What the on-site test (proximityTestTask) reads of the controller and the key manager.
val DigitalKeyController.connectionGeneration get() = linkGeneration
val DigitalKeyController.vehicleGeneration get() = connectionCount
fun DigitalKeyController.currentVehicleId() = uiState.value.selectedVin
suspend fun DigitalKeyController.sendCommand(vin: String, action: LockAction): Any = keyManager.operateCar(vin, action)
fun DigitalKeyManager.currentCarId() = connectedVin()
fun ensureConnected(state: ConnectionState2, connectedVin: String?, vin: String) = requireSecureConnection(state, connectedVin, vin)
