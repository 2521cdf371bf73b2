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
import androidx.compose.runtime.mutableStateMapOf
import com.dream.pan3car.MaintenanceRecordKind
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenancePreferenceRequest
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The maintenance sheet of the settings screen (profilePage "maintenance"): the first setup while no baseline is kept, the status of each item, the reminder
 * settings (MaintenanceComposables case 2), the records (case 3) and the supplementary history (case 4), loaded by
 * MaintenanceRepository.refresh; toggles go through the repository, and a deletion once confirmed (NfcWriteAction 3).
 */
object MaintenanceSheet {
    @JvmStatic
    fun maintenanceSheet(store: MaintenanceRepository, repository: Pan3Repository, onDismiss: Function1<*, *>, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        runComposable(composer) { Sheet(store) }
}

@Composable
private fun Sheet(store: MaintenanceRepository) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(store) {
        store.refresh()
        // A load already running (the Profile tab's, or a sheet's that is gone) makes refresh return at once, and a cancelled one
        // leaves neither overview nor error: once none runs, the sheet loads for itself.
        snapshotFlow { store.isLoading() }.first { !it }
        if (store.getCurrentOverview() == null && store.errorState.value == null) store.refresh()
    }
    val overview = store.getCurrentOverview()
    val onPreferenceChange: (Any?) -> Any? = { request -> scope.launch { store.savePreference(request as MaintenancePreferenceRequest) } }
    // The record or supplementary entry whose 删除 was tapped: the confirmation asks while one is pending.
    val pendingRecord = remember { mutableStateOf<MaintenanceRecordDTO?>(null) }
    val pendingCalibration = remember { mutableStateOf<MaintenanceCalibrationDTO?>(null) }
    val onDeleteRecord: (Any?) -> Any? = { pendingRecord.value = it as MaintenanceRecordDTO }
    val onDeleteCalibration: (Any?) -> Any? = { pendingCalibration.value = it as MaintenanceCalibrationDTO }
    // The supplementary entry being edited: a new one (null inside) or an existing one; no editor while the holder is null.
    val calibrationEditor = remember { mutableStateOf<Array<MaintenanceCalibrationDTO?>?>(null) }
    val onEditCalibration: (Any?) -> Any? = { calibrationEditor.value = arrayOf(it as MaintenanceCalibrationDTO) }
    val settingsEditor = remember { mutableStateOf(false) }
    val recordEditor = remember { mutableStateOf<Array<MaintenanceRecordDTO?>?>(null) }
    val onEditRecord: (Any?) -> Any? = { recordEditor.value = arrayOf(it as MaintenanceRecordDTO) }
    val content: LazyListScope.() -> Unit = {
        if (overview == null) {
            item { WhitePoints.emptyHint(store.errorState.value?.let { "加载失败：$it" } ?: "正在加载…") }
        } else {
            items(overview.status) { Card { WhitePoints.maintenanceStatusContent(it) } }
            item { Panel(MaintenanceComposables(overview.preference, onPreferenceChange, { settingsEditor.value = true }, overview.settings, 2)) }
            item { Panel(MaintenanceComposables({ recordEditor.value = arrayOf(null) }, overview.events, onEditRecord, onDeleteRecord, 3)) }
            item { Panel(MaintenanceComposables({ calibrationEditor.value = arrayOf(null) }, ArrayList(overview.calibrations), onEditCalibration, onDeleteCalibration, 4)) }
            // The action row at the foot: the reminder settings, a new record, a new supplementary entry.
            item {
                WhitePoints.settingsPanel(ContentProvider { settingsEditor.value = true; Unit }, ContentProvider { recordEditor.value = arrayOf(null); Unit },
                    ContentProvider { calibrationEditor.value = arrayOf(null); Unit })
            }
        }
    }
    SettingsScreenKt.showCard(content, currentComposer, 0)
    // The first setup opens over the sheet once the overview shows no baseline yet, and stays until it is done or put off.
    val setupOpen = remember { mutableStateOf<Boolean?>(null) }
    if (overview != null && setupOpen.value == null) setupOpen.value = store.findBaselineCalibration() == null
    if (setupOpen.value == true) MaintenanceFirstSetup(store) {
        setupOpen.value = false
        scope.launch { store.refresh() }
    }
    calibrationEditor.value?.let { CalibrationEditor(store, it[0]) { calibrationEditor.value = null } }
    recordEditor.value?.let { RecordEditor(store, it[0]) { recordEditor.value = null } }
    if (settingsEditor.value) SettingsEditor(store) { settingsEditor.value = false }
    // The dialog's confirm dismisses it first, so the deletion takes the record or entry as it stands now.
    val deleting = if (pendingRecord.value == null && pendingCalibration.value == null) null else
        NfcWriteAction(scope, pendingRecord, pendingCalibration, pendingRecord.value, store, pendingCalibration.value).let { delete ->
            ConfirmRequest("删除记录", if (pendingRecord.value != null) "确定删除这条保养记录吗？" else "确定删除这条补充资料吗？", "删除") { delete.provide() }
        }
    confirmDialog(deleting, { pendingRecord.value = null; pendingCalibration.value = null }, currentComposer, 0)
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
    composableOf<@Composable ColumnScope.() -> Unit>(form)()
}

@Composable
private fun Panel(content: Any) {
    glassCard(Modifier.fillMaxWidth(), 28f, false, composableOf<@Composable ColumnScope.() -> Unit>(content))
}

@Composable
private fun Card(content: @Composable ColumnScope.() -> Unit) = glassCard(Modifier.fillMaxWidth(), 28f, false, content)

/** The record form (MaintenanceRecordEditor case 0) for a new or an existing record, saved by ScreenActionTask 3; a record made by the first setup keeps its note. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RecordEditor(store: MaintenanceRepository, record: MaintenanceRecordDTO?, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val items = remember {
        mutableStateMapOf<MaintenanceServiceItem, Boolean>().apply { record?.items?.forEach { key -> MaintenanceServiceItem.findByName(key)?.let { put(it, true) } } }
    }
    val kind = remember { mutableStateOf(record?.kind ?: MaintenanceRecordKind.Actual) }
    val stage = remember { mutableStateOf(record?.stage ?: MaintenanceServiceStage.First) }
    val datePinned = remember { mutableStateOf(record?.serviceDateMs != null) }
    val date = remember { mutableStateOf(record?.serviceDateMs?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
    val mileage = remember { mutableStateOf(record?.odometer?.let { java.math.BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: "") }
    val price = remember { mutableStateOf(record?.amountCents?.let { java.math.BigDecimal.valueOf(it, 2).stripTrailingZeros().toPlainString() } ?: "") }
    val note = remember { mutableStateOf(record?.note ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val lockedNote = record?.takeIf { it.isInitialSetupHistory }?.note
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(22.dp, 0.dp, 22.dp, 22.dp)) {
            Text("保养记录", fontSize = 23.sp, fontWeight = FontWeight.Bold)
            Form(MaintenanceRecordEditor(record, kind, items, stage, datePinned, date, mileage, price, lockedNote, note, store, error))
            Button({
                ScreenActionTask(scope, saving, error, items, record, store, lockedNote, ContentProvider { onClose() }, mileage, datePinned, date, kind, stage, price, note).provide()
            }, Modifier.fillMaxWidth(), enabled = !saving.value) { Text("保存") }
        }
    }
}

/**
 * The reminder settings and first setup form (MaintenanceFormContent), filled from the current settings, the setup's
 * history record and the entries, saved by saveMaintenance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsEditor(store: MaintenanceRepository, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val settings = store.getCurrentOverview()?.settings
    val calibrations = store.getCurrentOverview()?.calibrations.orEmpty()
    val baseline = store.findBaselineCalibration()
    // The car's condition stands in the regular-service entry's note: the first setup's baseline, or what the last save here wrote
    // over it. The setup's second step drops the baseline once it keeps the last service as a history record: that car was serviced.
    val history = store.getCurrentOverview()?.events.orEmpty().firstOrNull { it.isInitialSetupHistory && it.deleted != true }
    val serviced = history != null
    val status = remember {
        mutableStateOf(MaintenanceServiceUtil.findRegularService(calibrations)?.note?.let { MaintenanceServiceUtil.vehicleStatusFromNote(it) }
            ?: if (serviced) VehicleStatus.ExistingVehicle else VehicleStatus.Unknown)
    }
    val stage = remember { mutableStateOf(baseline?.serviceStage ?: status.value.serviceStage) }
    fun entry(item: MaintenanceServiceItem) = calibrations.firstOrNull { it.item == item.code && it.deleted != true }
    val states = remember {
        mutableStateMapOf<MaintenanceServiceItem, ServiceChangeState>().apply {
            // The setup keeps a part marked 已更换 in its history record only; a supplementary entry, saved later, wins.
            MaintenanceServiceUtil.regularServiceItems.filter { history?.items.orEmpty().contains(it.code) }.forEach { put(it, ServiceChangeState.Changed) }
            MaintenanceServiceUtil.regularServiceItems.forEach { item -> entry(item)?.let { put(item, MaintenanceServiceUtil.stageToState(it.serviceStage)) } }
        }
    }
    val replaced = remember {
        mutableStateMapOf<MaintenanceServiceItem, Boolean>().apply { MaintenanceServiceUtil.regularServiceItems.forEach { put(it, entry(it)?.serviceDateMs != null) } }
    }
    val dates = remember {
        mutableStateMapOf<MaintenanceServiceItem, LocalDate?>().apply {
            MaintenanceServiceUtil.regularServiceItems.forEach { item -> put(item, entry(item)?.serviceDateMs?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
        }
    }
    val mileages = remember {
        mutableStateMapOf<MaintenanceServiceItem, String>().apply {
            MaintenanceServiceUtil.regularServiceItems.forEach { item -> put(item, entry(item)?.odometer?.let { plain(it) } ?: "") }
        }
    }
    val hasDeliveryDate = remember { mutableStateOf(settings?.hasDeliveryDate == true) }
    val deliveryDate = remember { mutableStateOf(settings?.deliveryDateMs?.takeIf { it > 0L }?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
    val hasLastService = remember { mutableStateOf(baseline?.serviceDateMs != null) }
    val lastService = remember { mutableStateOf(baseline?.serviceDateMs?.let { AppHelpers.toLocalDate2(it) } ?: LocalDate.now()) }
    val lastServiceKm = remember { mutableStateOf(baseline?.odometer?.let { plain(it) } ?: "") }
    val hasDeliveryKm = remember { mutableStateOf(settings?.deliveryOdometer != null) }
    val deliveryKm = remember { mutableStateOf(settings?.deliveryOdometer?.let { plain(it) } ?: "") }
    val advanceDays = remember { mutableStateOf((settings?.reminderDays ?: 30).toString()) }
    val advanceKm = remember { mutableStateOf(plain(settings?.reminderKilometers ?: 1000.0)) }
    val notify = remember { mutableStateOf(settings?.notificationsEnabled ?: true) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(22.dp, 0.dp, 22.dp, 22.dp)) {
            Text("保养提醒", fontSize = 23.sp, fontWeight = FontWeight.Bold)
            Form(MaintenanceFormContent(status, stage, states, hasDeliveryDate, deliveryDate, hasLastService, lastService, lastServiceKm, hasDeliveryKm, deliveryKm,
                advanceDays, advanceKm, notify, replaced, dates, mileages, error))
            Button({
                MaintenanceStateLauncher(scope, saving, error, states, replaced, dates, mileages, store, settings, ContentProvider { onClose() }, advanceDays, advanceKm,
                    hasDeliveryKm, deliveryKm, status, hasDeliveryDate, deliveryDate, hasLastService, lastService, stage, lastServiceKm, notify).provide()
            }, Modifier.fillMaxWidth(), enabled = !saving.value) { Text("保存") }
        }
    }
}

private fun plain(value: Double) = java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
