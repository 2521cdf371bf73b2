package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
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
    val content: LazyListScope.() -> Unit = {
        if (overview != null) {
            items(overview.status) { Card { WhitePoints.maintenanceStatusContent(it) } }
            item { Panel(MaintenanceComposables(overview.preference, onPreferenceChange, {}, overview.settings, 2)) }
            item { Panel(MaintenanceComposables({}, overview.events, noEditor, onDeleteRecord, 3)) }
            item { Panel(MaintenanceComposables({}, ArrayList(overview.calibrations), noEditor, onDeleteCalibration, 4)) }
        }
    }
    SettingsScreenKt.showCard(content, currentComposer, 0)
}

@Composable
private fun Panel(content: Any) {
    @Suppress("UNCHECKED_CAST")
    glassCard(Modifier.fillMaxWidth(), 28f, false, content as @Composable ColumnScope.() -> Unit)
}

@Composable
private fun Card(content: @Composable ColumnScope.() -> Unit) = glassCard(Modifier.fillMaxWidth(), 28f, false, content)
