package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRecordKind
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A door command that cannot tell whether to lock or unlock: the user is asked to choose. */
class ConfirmationRequiredException(message: String) : IllegalStateException(message)

// Maps the request origin to the source reported with the action.
private fun ExternalActionRequest.toActionSource(): EntryPoint =
    when (origin.ordinal) {
        // Mapping goes by enum position: ordinal 0 is Nfc, 2 is Widget, and every other ordinal, 1
        // included, is Shortcut. Reordering the origin enum changes this mapping.
        0 -> EntryPoint.Nfc
        2 -> EntryPoint.Widget
        else -> EntryPoint.Shortcut
    }

private suspend fun Pan3Repository.runExternalAction(
    label: String,
    request: ExternalActionRequest,
    client: Pan3ApiClient,
    scope: CoroutineScope,
    alertState: MutableState<Any?>,
    pendingSource: MutableState<Any?>,
    confirmationVisible: MutableState<Any?>,
    reloginInProgress: MutableState<Any?>,
    updateInfoState: MutableState<Any?>,
    downloadJob: MutableState<Any?>,
    downloadState: MutableState<Any?>,
    noticeState: MutableState<Any?>,
) {
    noticeState.value = "正在执行$label：${request.action.summary}"
    try {
        val result = executeVehicleAction(request.action, client, this, request.toActionSource())
        noticeState.value = "${label}已下发：$result"
    } catch (e: Throwable) {
        when {
            // Cancellation is rethrown so a cancelled coroutine is not shown as a failed action.
            e is CancellationException -> throw e
            e is ConfirmationRequiredException -> {
                // Instead of a failure alert, the origin is stored and the lock choice is shown.
                noticeState.value = null
                pendingSource.value = request.toActionSource()
                confirmationVisible.value = true
            }

            isAuthExpiredError(e) -> {
                noticeState.value = null
                handleSessionError(this, scope, reloginInProgress, alertState, updateInfoState, downloadJob, downloadState, noticeState, e)
            }

            else -> {
                noticeState.value = null
                alertState.value = Alert.error("${label}失败", e.localizedMessage ?: "请稍后重试")
            }
        }
    }
}

/**
 * The suspend lambdas the shrinker merged as SubmitMaintenanceCoroutine: an outside car action (NFC tag, shortcut, widget)
 * for VehicleCommandCoroutine3 and ConfirmCommandAction, and the maintenance record's save (ScreenActionTask 3).
 */
class SubmitMaintenanceCoroutine private constructor(private val block: suspend () -> Unit) : mx0 {
    constructor(
        repository: Pan3Repository,
        actionCode: String,
        label: String,
        request: ExternalActionRequest,
        client: Pan3ApiClient,
        alertState: MutableState<Any?>,
        pendingSource: MutableState<Any?>,
        confirmationVisible: MutableState<Any?>,
        scope: CoroutineScope,
        reloginInProgress: MutableState<Any?>,
        updateInfoState: MutableState<Any?>,
        downloadJob: MutableState<Any?>,
        downloadState: MutableState<Any?>,
        noticeState: MutableState<Any?>,
        completion: Continuation<*>?,
    ) : this({
        // The action's control stays blocked on the Vehicle tab while the action runs.
        repository.pendingActionIds.value = repository.pendingActionIds.value + actionCode
        try {
            repository.runExternalAction(
                label, request, client, scope, alertState, pendingSource, confirmationVisible, reloginInProgress, updateInfoState,
                downloadJob, downloadState, noticeState,
            )
        } finally {
            repository.pendingActionIds.value = repository.pendingActionIds.value - actionCode
        }
    })

    constructor(
        items: SnapshotStateMap<MaintenanceServiceItem, Boolean>,
        editingEvent: MaintenanceRecordDTO?,
        repository: MaintenanceRepository,
        reason: String?,
        onConfirmed: ContentProvider,
        mileageText: MutableState<String>,
        datePinned: MutableState<Boolean>,
        serviceDate: MutableState<LocalDate>,
        recordKind: MutableState<MaintenanceRecordKind>,
        serviceStage: MutableState<MaintenanceServiceStage>,
        priceText: MutableState<String>,
        errorMessage: MutableState<String?>,
        noteText: MutableState<String>,
        saving: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this({
        repository.submitMaintenance(
            items, editingEvent, reason, { onConfirmed.provide() }, mileageText, datePinned, serviceDate, recordKind, serviceStage,
            priceText, errorMessage, noteText, saving,
        )
    })

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** "确认下发" of an outside action that waits for confirmation: the action runs as if unconfirmed. */
class ConfirmCommandAction(
    private val request: ExternalActionRequest,
    private val scope: CoroutineScope,
    private val repository: Pan3Repository,
    private val label: String,
    private val client: Pan3ApiClient,
    private val alertState: MutableState<Any?>,
    private val pendingSource: MutableState<Any?>,
    private val confirmationVisible: MutableState<Any?>,
    private val reloginInProgress: MutableState<Any?>,
    private val updateInfoState: MutableState<Any?>,
    private val downloadJob: MutableState<Any?>,
    private val downloadState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = scope.launch(
        block = SubmitMaintenanceCoroutine(
            repository, getActionCode(request.action), label, request, client, alertState, pendingSource, confirmationVisible, scope,
            reloginInProgress, updateInfoState, downloadJob, downloadState, noticeState, null,
        ) as suspend CoroutineScope.() -> Unit
    )
}
