package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import com.dream.pan3car.DigitalKeyController

/**
 * 门锁控制方式 (x6.g, CloseableUtils.g): the default door-lock channel stored as "mode" (x6.n0 reads it), chosen in a
 * dialog titled by ScreenLambda case 5; Bluetooth without a ready key raises the "数字钥匙" prompt (case 6).
 */
@Composable
fun DoorLockModeRow() {
    val context = LocalContext.current
    val mode = x6.n0(currentComposer)
    val pickerVisible = remember { mutableStateOf(false) }
    val bluetoothPrompt = remember { mutableStateOf(false) }
    profileActionRow(HomeCard(hy.a, SfSymbolIcon.LockFill, Icons.Filled.Lock, "门锁控制方式", mode.label, "door-lock-mode")) { pickerVisible.value = true }
    if (pickerVisible.value) {
        AlertDialog(
            onDismissRequest = { pickerVisible.value = false },
            confirmButton = {},
            title = ScreenLambda(5) as @Composable () -> Unit,
            text = {
                Column {
                    ControlChannel.entries.forEach { channel ->
                        Row(Modifier.fillMaxWidth().clickable { saveMode(context, channel, pickerVisible, bluetoothPrompt) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(channel == mode, null)
                            Text(channel.label)
                        }
                    }
                }
            },
        )
    }
    if (bluetoothPrompt.value) {
        AlertDialog(
            onDismissRequest = { bluetoothPrompt.value = false },
            confirmButton = { TextButton({ bluetoothPrompt.value = false }) { Text("知道了") } },
            title = ScreenLambda(6) as @Composable () -> Unit,
            text = { Text("请先启用数字钥匙后台连接。") },
        )
    }
}

/** The picker's choice, as VehicleActionTask case 2 saves it (that case stands in VehicleActionTaskUnreached). */
private fun saveMode(context: Context, mode: ControlChannel, pickerVisible: MutableState<Boolean>, bluetoothPrompt: MutableState<Boolean>) {
    context.applicationContext.getSharedPreferences("digital-key-control-v1", 0).edit().putString("mode", mode.name).apply()
    pickerVisible.value = false
    if (mode == ControlChannel.Bluetooth && !DigitalKeyController.getInstance(context).state.value.prepared) {
        bluetoothPrompt.value = true
    }
}

/** 自动门锁 (oq2.d, SwitchCard.d): whether auto door lock is on, as ProximitySettingsStore keeps it. */
@Composable
fun AutoLockRow() {
    val context = LocalContext.current
    val enabled = remember(context) { ProximitySettingsStore(context).loadProximitySettings().enabled }
    profileActionRow(HomeCard(hy.f, SfSymbolIcon.LockOpenFill, Icons.Filled.LockOpen, "自动门锁", if (enabled) "已开启 · 靠近自动解锁，远离自动锁车。" else "靠近自动解锁，远离自动锁车。", "auto-lock")) {}
}
