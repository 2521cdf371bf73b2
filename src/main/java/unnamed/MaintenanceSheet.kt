package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import java.time.LocalDate
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenancePreferenceRequest
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.launch

/**
 * The maintenance sheet of the settings screen (profilePage "maintenance"): the status of each item, the reminder
 * settings (MaintenanceComposables case 2), the records (case 3) and the supplementary history (case 4), loaded by
 * MaintenanceRepository.refresh; toggles and deletions go through the repository.
 */
object MaintenanceSheet {
    @JvmStatic
    fun maintenanceSheet(store: MaintenanceRepository, repository: Pan3Repository, onDismiss: Function1<*, *>, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        runComposable(composer) { Sheet(store) }
}

@Composable
private fun Sheet(store: MaintenanceRepository) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(store) { store.refresh() }
    val overview = store.getCurrentOverview()
    val onPreferenceChange: (Any?) -> Any? = { request -> scope.launch { store.savePreference(request as MaintenancePreferenceRequest) } }
    val onDeleteRecord: (Any?) -> Any? = { record -> scope.launch { store.deleteEvent(record as MaintenanceRecordDTO) } }
    val onDeleteCalibration: (Any?) -> Any? = { calibration -> scope.launch { store.deleteCalibration(calibration as MaintenanceCalibrationDTO) } }
    val noEditor: (Any?) -> Any? = {}
    // The supplementary entry being edited: a new one (null inside) or an existing one; no editor while the holder is null.
    val calibrationEditor = remember { mutableStateOf<Array<MaintenanceCalibrationDTO?>?>(null) }
    val onEditCalibration: (Any?) -> Any? = { calibrationEditor.value = arrayOf(it as MaintenanceCalibrationDTO) }
    val content: LazyListScope.() -> Unit = {
        if (overview != null) {
            items(overview.status) { Card { WhitePoints.maintenanceStatusContent(it) } }
            item { Panel(MaintenanceComposables(overview.preference, onPreferenceChange, {}, overview.settings, 2)) }
            item { Panel(MaintenanceComposables({}, overview.events, noEditor, onDeleteRecord, 3)) }
            item { Panel(MaintenanceComposables({ calibrationEditor.value = arrayOf(null) }, ArrayList(overview.calibrations), onEditCalibration, onDeleteCalibration, 4)) }
        }
    }
    SettingsScreenKt.showCard(content, currentComposer, 0)
    calibrationEditor.value?.let { CalibrationEditor(store, it[0]) { calibrationEditor.value = null } }
}

/**
 * The supplementary history form (MaintenanceServiceForm) for a new or an existing entry, saved by MaintenanceSaveAction; an entry
 * made by the first setup keeps its note.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CalibrationEditor(store: MaintenanceRepository, calibration: MaintenanceCalibrationDTO?, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val item = remember { mutableStateOf(calibration?.serviceItem ?: MaintenanceServiceItem.AirFilter) }
    val stage = remember { mutableStateOf(calibration?.serviceStage ?: MaintenanceServiceStage.Unknown) }
    val change = remember { mutableStateOf(MaintenanceServiceUtil.stageToState(stage.value)) }
    val hasDate = remember { mutableStateOf(calibration?.serviceDateMs != null) }
    val date = remember { mutableStateOf(calibration?.serviceDateMs?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
    val mileage = remember { mutableStateOf(calibration?.odometer?.let { java.math.BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: "") }
    val note = remember { mutableStateOf(calibration?.note ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val lockedNote = calibration?.takeIf { it.isInitialSetupHistory() }?.note
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(22.dp, 0.dp, 22.dp, 22.dp)) {
            Text("补充资料", fontSize = 23.sp, fontWeight = FontWeight.Bold)
            Form(MaintenanceServiceForm(item, stage, change, hasDate, date, mileage, lockedNote, note, store, error))
            Button({ MaintenanceSaveAction(scope, saving, error, calibration, lockedNote, store, onClose, mileage, hasDate, date, item, stage, change, note).invoke() },
                Modifier.fillMaxWidth(), enabled = !saving.value) { Text("保存") }
        }
    }
}

@Composable
private fun ColumnScope.Form(form: Any) {
    @Suppress("UNCHECKED_CAST")
    (form as @Composable ColumnScope.() -> Unit)()
}

@Composable
private fun Panel(content: Any) {
    @Suppress("UNCHECKED_CAST")
    glassCard(Modifier.fillMaxWidth(), 28f, false, content as @Composable ColumnScope.() -> Unit)
}

@Composable
private fun Card(content: @Composable ColumnScope.() -> Unit) = glassCard(Modifier.fillMaxWidth(), 28f, false, content)
