package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The maintenance first setup ("首次设置"), in SetupCardLambda's card over the sheet: step 1 (MaintenanceRecordEditor case 1)
 * takes the delivery date and the vehicle's condition, and "下一步" saves them (initializeSetup); step 2
 * restores what an earlier setup saved (SyncSetupContinuation) and saves the last service (SetupSaveAction) or skips it
 * (ServiceStatusSetter). [onDone] closes the card.
 */
@Composable
fun MaintenanceFirstSetup(store: MaintenanceRepository, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val step = remember { mutableIntStateOf(0) }
    val deliveryDate = remember { mutableStateOf(store.getCurrentOverview()?.settings?.deliveryDateMs?.takeIf { it > 0L }?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
    val condition = remember { mutableStateOf<VehicleStatus?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val knownDate = remember { mutableStateOf(false) }
    val lastDate = remember { mutableStateOf(LocalDate.now()) }
    val mileage = remember { mutableStateOf("") }
    val items = remember { mutableStateMapOf<MaintenanceServiceItem, ServiceChangeState?>() }
    val saving = remember { mutableStateOf(false) }
    val done = remember { ContentProvider { onDone() } }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(step.intValue, block = SyncSetupContinuation(store, step, items, knownDate, lastDate, mileage, null) as suspend CoroutineScope.() -> Unit)
    val next = remember {
        ContentProvider {
            saving.value = true
            error.value = null
            @Suppress("UNCHECKED_CAST")
            scope.launch { validateDateTask(store, deliveryDate, error, condition as MutableState<VehicleStatus>, step, saving) }
        }
    }
    val later = remember { ContentProvider { onDone() } }
    val content = rememberComposableLambda(-1, true,
        MaintenanceRecordEditor(scope, store, done, step, deliveryDate, condition, error, knownDate, lastDate, mileage, items, saving))
    val first = step.intValue == 0
    Dialog(onDone, DialogProperties(usePlatformDefaultWidth = false)) {
        SetupCardLambda(1, content, if (first) next else null, later, if (first) "下一步" else null, "首次设置", "稍后",
            condition.value != null && !saving.value && !store.isBusy()).invoke(currentComposer, 0)
    }
}

/** The setup card's buttons: a text button in its header, an outlined one in its form. */
object SetupButtons {
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any, composer: Composer) = runComposable(composer) {
        androidx.compose.material3.TextButton(onClick, modifier ?: androidx.compose.ui.Modifier, enabled, content = composableOf<@Composable RowScope.() -> Unit>(content))
    }

    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any, composer: Composer) = runComposable(composer) {
        androidx.compose.material3.OutlinedButton(onClick, modifier ?: androidx.compose.ui.Modifier, enabled, content = composableOf<@Composable RowScope.() -> Unit>(content))
    }
}

/** A setup card button's label. */
class ButtonLabel(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runComposable(composer) { Text(label) }
}

/** Step 2's save: the last service's date and mileage and the items' change states (dailyMaintenanceText), then [onDone]. */
class SetupSaveAction(
    private val scope: CoroutineScope, private val saving: MutableState<Boolean>, private val error: MutableState<String?>,
    private val items: SnapshotStateMap<MaintenanceServiceItem, ServiceChangeState?>, private val store: MaintenanceRepository,
    private val onDone: ContentProvider, private val knownDate: MutableState<Boolean>, private val lastDate: MutableState<LocalDate>,
    private val mileage: MutableState<String>,
) : ContentProvider {
    override fun provide(): Any {
        saving.value = true
        error.value = null
        return scope.launch { dailyMaintenanceText(items, store, { onDone.provide() }, knownDate, lastDate, mileage, error, saving) }
    }
}

/**
 * Step 2 without a last service: kind 0 for a new vehicle, 1 to skip. Either ends the setup with no history (a leftover
 * history draft is dropped), then [onDone].
 */
class ServiceStatusSetter(
    private val scope: CoroutineScope, private val store: MaintenanceRepository, private val onDone: ContentProvider,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ContentProvider {
    override fun provide(): Any = scope.launch { if (store.saveMaintenance(null, null, emptyMap())) onDone.provide() }
}
