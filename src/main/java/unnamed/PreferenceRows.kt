/*
 * Two profile rows and the panel behind the second. DoorLockModeRow shows the current lock channel
 * and opens a radio-list dialog whose choice goes to VehicleActionTask, beside a separate
 * Bluetooth prompt dialog. AutoLockRow loads settings and the background flag from
 * ProximitySettingsStore into remembered state and opens autoLockPanel in a dialog. autoLockPanel
 * collects the key controller's flows, builds two permission launchers and a set of remembered
 * states, and hands them all to AutoLockPanel.
 */
package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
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
 * dialog titled by ScreenLambda case 5 and saved by VehicleActionTask case 2; Bluetooth without a ready key raises the
 * "数字钥匙" prompt (case 6).
 */
@Composable
fun DoorLockModeRow() {
    val context = LocalContext.current
    // The current channel, read through the composer; it is the row's value and the one radio
    // button shown checked.
    val mode = x6.n0(currentComposer)
    // Both dialog flags start false and survive recomposition, so no dialog shows at first.
    val pickerVisible = remember { mutableStateOf(false) }
    val bluetoothPrompt = remember { mutableStateOf(false) }
    profileActionRow(HomeCard(hy.a, SfSymbolIcon.LockFill, Icons.Filled.Lock, "门锁控制方式", mode.label, "door-lock-mode")) { pickerVisible.value = true }
    if (pickerVisible.value) {
        // confirmButton is empty, so the picker closes only through dismissal or through the flag
        // handed to the task.
        AlertDialog(
            onDismissRequest = { pickerVisible.value = false },
            confirmButton = {},
            title = ScreenLambda(5) as @Composable () -> Unit,
            text = {
                Column {
                    // One row per ControlChannel entry in declaration order; the whole row takes
                    // the click, and the RadioButton's null onClick leaves it to the row.
                    ControlChannel.entries.forEach { channel ->
                        Row(Modifier.fillMaxWidth().clickable { VehicleActionTask(context, channel, pickerVisible, bluetoothPrompt, 2).a() }, verticalAlignment = Alignment.CenterVertically) {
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

/**
 * 自动门锁 (oq2.d, SwitchCard.d): whether auto door lock is on, as ProximitySettingsStore keeps it (StatefulTask 2 keeps the
 * settings and the background flag in step with the store); a tap opens the settings card AutoLockPanel.
 */
@Composable
fun AutoLockRow() {
    val context = LocalContext.current
    // The store is rebuilt only when the context changes, which also restarts the DisposableEffect
    // keyed on it.
    val store = remember(context) { ProximitySettingsStore(context) }
    // Settings and the background flag are read once on first composition; the flag defaults to
    // false when never stored.
    val settings = remember { mutableStateOf<Any?>(store.loadProximitySettings()) }
    val background = remember { mutableStateOf<Any?>(store.prefs.getBoolean("background", false)) }
    // The task's invoke returns the effect's dispose handle, so its cleanup runs when the row
    // leaves composition or the store changes.
    DisposableEffect(store) { StatefulTask(context, store, background as Any, settings, 2).invoke(this) as DisposableEffectResult }
    val open = remember { mutableStateOf(false) }
    // settings must hold a CommandRequest; any other value fails this cast.
    val enabled = (settings.value as CommandRequest).enabled
    profileActionRow(HomeCard(hy.f, SfSymbolIcon.LockOpenFill, Icons.Filled.LockOpen, "自动门锁", if (enabled) "已开启 · 靠近自动解锁，远离自动锁车。" else "靠近自动解锁，远离自动锁车。", "auto-lock")) { open.value = true }
    if (open.value) {
        Dialog(onDismissRequest = { open.value = false }) {
            Surface { Column(Modifier.padding(vertical = 18.dp)) { autoLockPanel(context, store, settings, background) } }
        }
    }
}

/** The card's states: the key's (DigitalKeyController), the monitor's summary and last signal, and the panel's own. */
@Composable
private fun ColumnScope.autoLockPanel(context: Context, store: ProximitySettingsStore, settings: MutableState<Any?>, background: MutableState<Any?>) {
    val controller = remember(context) { DigitalKeyController.getInstance(context) }
    val keyState = controller.uiState.collectAsState()
    val summary = controller.proximitySummary.collectAsState()
    val lastSignal = controller.pendingEventState.collectAsState()
    val vin = keyState.value.selectedVin
    val request = settings.value as CommandRequest
    // A per-vehicle, per-lock-level flag: vin ABC with a level named L reads
    // proximity-blocked/ABC/L, false when absent.
    val gearUnavailable = store.prefs.getBoolean("proximity-blocked/$vin/${request.lockLevel.name}", false)
    val rangeWarning = remember { mutableStateOf<Any?>(null) }
    val walkMessage = remember { mutableStateOf<Any?>(null) }
    val walkLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), composableOf<(Boolean) -> Unit>(RangeSelectionHandler(store, walkMessage, 0)))
    // 启用数字钥匙 asks for the key's permissions as the key page does (MultiStepAction 3 starts the key).
    val keyMessage = remember { mutableStateOf<String?>(null) }
    val keyLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        composableOf<(Map<String, Boolean>) -> Unit>(MultiStepAction(context, controller, keyMessage, 3)))
    val enableKey = remember { mutableStateOf<Any?>(false) }
    // Keyed on the flag, the effect reruns on each change; resetting it to false first lets the
    // next true launch the request again, and launching here keeps it out of composition.
    LaunchedEffect(enableKey.value) {
        if (enableKey.value == true) {
            enableKey.value = false
            keyLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }
    // Six states remembered in fixed order: indexes 0 and 1 start false, 2 to 5 null; the count
    // must not vary between compositions or the remember slots shift.
    val states = List(6) { remember { mutableStateOf<Any?>(if (it < 2) false else null) } }
    val prompt = states[5]
    val autoLockSettings = remember(context) { AutoLockSettings(context, controller) }
    val session = remember { DeviceSession(0) }
    // AutoLockPanel is built anew each composition, but everything stateful it holds is remembered
    // or collected above, so its state carries over.
    val panel = AutoLockPanel(store, gearUnavailable, context, walkLauncher, vin, request.enabled, autoLockSettings, background, keyState, settings,
        rangeWarning, walkMessage, summary, lastSignal, remember { ActivityTracker() }, enableKey, states[0], rememberCoroutineScope(), controller,
        states[1], states[2], states[3], states[4], prompt, session)
    panel.invoke(this, currentComposer, 0)
    keyMessage.value?.let { Text(it, Modifier.padding(horizontal = 22.dp)) }
    // Dismissing the dialog clears the prompt state back to null.
    confirmDialog(prompt.value as ConfirmRequest?, { prompt.value = null }, currentComposer, 0)
}
