/*
 * Sends an air-conditioner on or off command for one device. Only if that call returns does it
 * save the value as AC settings when enabled, update the mode's state and label callback, post an
 * acceptance notice and call the completer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleOperationType

class VehicleCommandSend(
    private val client: Pan3ApiClient,
    private val enabled: Boolean,
    private val mode: SwitchMode,
    private val value: Int,
    private val deviceId: Int,
    private val history: Pan3Repository,
    private val onLabel: (Boolean) -> Unit,
    private val offLabel: (Boolean) -> Unit,
    private val updating: Boolean,
    private val notifier: (String) -> Unit,
    private val completer: () -> Unit,
    private val onState: MutableState<Any?>,
    private val offState: MutableState<Any?>,
    private val logger: (Throwable) -> Unit,
    private val stateFlow: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        try {
            client.syncVehicle(
                VehicleOperationType.AirConditioner,
                if (enabled) mode.onValue else mode.offValue,
                value,
                deviceId,
            )
            if (enabled) {
                history.setAcSettings(deviceId, value.toString())
            }
            when (mode) {
                SwitchMode.On -> {
                    onState.value = enabled
                    onLabel(enabled)
                }
                SwitchMode.Off -> {
                    offState.value = enabled
                    offLabel(enabled)
                }
            }
            // The verb is 关闭 when disabled, otherwise 更新 or 开启 depending on updating; for example,
            // enabled and not updating gives 开启 followed by the mode's label.
            val dialog = if (!enabled) "关闭" else if (updating) "更新" else "开启"
            val operation = dialog + mode.label + "，车辆状态将自动刷新。"
            notifier(Strings.concat("指令已受理", operation))
            completer()
        } catch (error: Throwable) {
            // A failure from any earlier step is reported here and is not rethrown.
            reportError(logger, notifier, error, "远程控制失败")
        } finally {
            // This runs on success and on failure alike.
            stateFlow.value = null
        }
    }
}
