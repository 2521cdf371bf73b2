/*
 * Checks a maintenance form held in Compose state and, if every check passes, builds a
 * MaintenanceEventRequest and upserts it through the repository. The date, record kind and service
 * stage are resolved first, and new events resolve them differently from edits. The price is then
 * parsed into fen, and the when block writes only the first failing rule into errorMessage.
 * onConfirmed runs only when upsertEvent returns true, and saving is reset at the end of every
 * path.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dream.pan3car.MaintenanceEventRequest
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRecordKind
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import com.dream.pan3car.Pan3ApiClient
import kotlinx.coroutines.CancellationException
import java.time.LocalDate
import java.util.UUID
import kotlin.math.roundToLong

internal suspend fun MaintenanceRepository.submitMaintenance(
    items: SnapshotStateMap<MaintenanceServiceItem, Boolean>,
    editingEvent: MaintenanceRecordDTO?,
    reason: String?,
    onConfirmed: () -> Unit,
    mileageText: MutableState<String>,
    datePinned: MutableState<Boolean>,
    serviceDate: MutableState<LocalDate>,
    recordKind: MutableState<MaintenanceRecordKind>,
    serviceStage: MutableState<MaintenanceServiceStage>,
    priceText: MutableState<String>,
    errorMessage: MutableState<String?>,
    noteText: MutableState<String>,
    saving: MutableState<Boolean>,
) {
    // Only items whose map value is true count as selected.
    val selectedItems = items.filterValues { it }.keys
    val odometer = maintenanceMileageKm(mileageText.value)
    // A new event always takes the form date; an edit keeps it only when datePinned is set, and
    // otherwise the date resolves to null.
    val resolvedDate = if (editingEvent == null || datePinned.value) {
        serviceDate.value
    } else {
        null
    }
    val epochMillis = resolvedDate?.toEpochMillis()
    // New events are always Actual and only edits use the chosen kind, so the Historical rule
    // below can only trigger when editing.
    val resolvedKind = editingEvent?.let { recordKind.value } ?: MaintenanceRecordKind.Actual
    val resolvedStage = if (editingEvent == null) {
        val overview = currentOverview()
        // For a new event with RegularService selected, the stage copies First, Second or Regular
        // from the current overview and falls back to First. Because of this, the stage rule below
        // can only fail for edits.
        if (MaintenanceServiceItem.RegularService !in selectedItems) {
            MaintenanceServiceStage.None
        } else {
            val baseRegularStage = overview?.status?.firstOrNull { status ->
                status.serviceItem == MaintenanceServiceItem.RegularService
            }?.serviceStage
            when (baseRegularStage) {
                MaintenanceServiceStage.First ->
                    MaintenanceServiceStage.First

                MaintenanceServiceStage.Second ->
                    MaintenanceServiceStage.Second

                MaintenanceServiceStage.Regular ->
                    MaintenanceServiceStage.Regular

                else -> MaintenanceServiceStage.First
            }
        }
    } else {
        serviceStage.value
    }

    // Fee in fen; non-finite, negative and overflowing amounts are rejected.
    val priceInput = priceText.value
    // Example: "1,234.5" becomes 1234.5 and then 123450 fen; blank input gives null, which is
    // allowed.
    val amountFen = if (priceInput.trim().isNotEmpty()) {
        priceInput.replace(",", "").trim().toDoubleOrNull()
            ?.takeIf { it.isFinite() && it >= 0.0 }
            ?.let { if (it > 9.223372036854776E16) null else (it * 100.0).roundToLong() }
    } else {
        null
    }

    when {
        // Only the first matching rule sets errorMessage; later rules are not checked.
        selectedItems.isEmpty() -> errorMessage.value = "至少选择一个保养项目。"
        mileageText.value.isNotBlank() && odometer == null ->
            errorMessage.value = "里程请输入不小于 0 的数字。"

        // This compares the form date even when an unpinned edit sends no date.
        serviceDate.value.isAfter(LocalDate.now()) ->
            errorMessage.value = "保养日期不能晚于今天。"

        resolvedKind == MaintenanceRecordKind.Actual &&
            (epochMillis == null || odometer == null) ->

            errorMessage.value = "实际完成的记录必须同时填写保养日期和里程。"

        resolvedKind == MaintenanceRecordKind.Historical &&
            epochMillis == null &&
            odometer == null ->

            errorMessage.value = "补充资料至少填写日期或里程；之后还可以继续完善。"

        priceText.value.isNotBlank() && amountFen == null ->
            errorMessage.value = "费用请输入不小于 0 的数字。"

        MaintenanceServiceItem.RegularService in selectedItems &&
            resolvedKind == MaintenanceRecordKind.Actual &&
            resolvedStage !in listOf(
                MaintenanceServiceStage.First,
                MaintenanceServiceStage.Second,
                MaintenanceServiceStage.Regular,
            ) ->

            errorMessage.value = "请填写以前保养过几次（至少 1 次）。"

        else -> {
            // Edits reuse the existing id and version; new events get a random UUID and
            // expectedVersion 0.
            val draftId = editingEvent?.id ?: UUID.randomUUID().toString()
            val event = MaintenanceEventRequest(
                canonicalId = draftId,
                selectedItems = selectedItems.map(MaintenanceServiceItem::raw).sorted(),
                serviceStage = resolvedStage.raw,
                recordKind = resolvedKind.raw,
                serviceDate = epochMillis,
                odometerKm = odometer,
                amount_fen = amountFen,
                note = reason ?: noteText.value.trim(),
                replacesEventId = editingEvent?.replacesEventId,
                expectedVersion = editingEvent?.version ?: 0L,
            )
            if (upsertEvent(event)) {
                onConfirmed()
            }
        }
    }
    // This runs the same way after a validation error, a false upsert result or a confirmed save.
    saving.value = false
}
