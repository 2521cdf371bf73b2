/*
 * Validates a maintenance calibration form held in Compose states and, if it passes, sends one
 * calibration request to the repository. The object is itself a suspend lambda over a
 * CoroutineScope, so invoking it just runs submit(). submit() reads the field states, then checks
 * mileage, date and the changed-without-data case. On the first failure it writes a message to
 * errorState, clears loadingState and stops. Otherwise it builds the request, calls
 * saveCalibration, runs onSaved only when that returns true, and then clears loadingState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenanceCalibrationRequest
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the form states by reference, so submit() reads their values when it runs, not when this
 * object is built.
 */
class MaintenanceCalibrationSubmit(
    private val calibration: MaintenanceCalibrationDTO?,
    private val overrideRemark: String?,
    private val apiClient: MaintenanceRepository,
    private val onSaved: () -> Unit,
    private val mileageState: MutableState<String>,
    private val hasDateState: MutableState<Boolean>,
    private val dateState: MutableState<LocalDate>,
    private val itemState: MutableState<MaintenanceServiceItem>,
    private val serviceStageState: MutableState<MaintenanceServiceStage>,
    private val changeState: MutableState<ServiceChangeState>,
    private val errorState: MutableState<String?>,
    private val remarkState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As MaintenanceSaveAction launches it; the continuation slot is the shrunk lambda's and stays unused. */
    constructor(
        calibration: MaintenanceCalibrationDTO?, overrideRemark: String?, apiClient: MaintenanceRepository, onSaved: () -> Unit,
        mileageState: MutableState<String>, hasDateState: MutableState<Boolean>, dateState: MutableState<LocalDate>,
        itemState: MutableState<MaintenanceServiceItem>, serviceStageState: MutableState<MaintenanceServiceStage>,
        changeState: MutableState<ServiceChangeState>, errorState: MutableState<String?>, remarkState: MutableState<String>,
        loadingState: MutableState<Boolean>, continuation: Continuation<*>?,
    ) : this(calibration, overrideRemark, apiClient, onSaved, mileageState, hasDateState, dateState, itemState, serviceStageState, changeState,
        errorState, remarkState, loadingState)

    /**
     * The scope is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        // Blank and non-numeric text both give null here, and the check below tells them apart
        // through rawMileage: "" passes as no mileage, while "abc" is rejected.
        val mileage = mileageState.value.toDoubleOrNull()
        val hasDate = hasDateState.value
        val datePayload =
            if (hasDate) {
                // Converted only when the date toggle is on; otherwise occurredAt is sent as null.
                AppHelpers.toEpochMillis(dateState.value)
            } else {
                null
            }
        // Regular service takes the chosen stage directly; other items map the change answer to a
        // stage, so Changed becomes Regular and NeverChanged becomes None.
        val stageValue =
            if (itemState.value == MaintenanceServiceItem.RegularService) {
                serviceStageState.value
            } else {
                when (changeState.value) {
                    ServiceChangeState.NeverChanged -> MaintenanceServiceStage.None
                    ServiceChangeState.Changed -> MaintenanceServiceStage.Regular
                    ServiceChangeState.Unknown -> MaintenanceServiceStage.Unknown
                }
            }

        val rawMileage = mileageState.value
        // For example, "-5" parses to -5.0 and fails, "12.5" passes, and a blank field skips this
        // check.
        if (!rawMileage.isBlank() && (mileage == null || mileage < 0)) {
            errorState.value = "里程请输入不小于 0 的数字。"
            loadingState.value = false
            return
        }
        // Compared with the device's current local date, so today itself is accepted.
        if (hasDateState.value && dateState.value.isAfter(LocalDate.now())) {
            errorState.value = "发生日期不能晚于今天。"
            loadingState.value = false
            return
        }
        // A non-regular item marked Changed needs a date or a mileage; with the toggle off and the
        // mileage blank, both are null and the save is refused.
        if (itemState.value != MaintenanceServiceItem.RegularService &&
            changeState.value == ServiceChangeState.Changed &&
            datePayload == null &&
            mileage == null
        ) {
            errorState.value = "选择“已更换”时至少填写日期或里程。"
            loadingState.value = false
            return
        }

        // An existing calibration keeps its id; a new one gets a random UUID.
        val id = calibration?.id ?: UUID.randomUUID().toString()
        val item = itemState.value.apiValue
        val service = stageValue.apiValue
        // A non-null overrideRemark wins even when it is empty, and it is sent untrimmed.
        val remark = overrideRemark ?: remarkState.value.trim()
        // New entries send expectedVersion 0 and no replacesEventId.
        val saved =
            apiClient.saveCalibration(
                MaintenanceCalibrationRequest(
                    id = id,
                    item = item,
                    service = service,
                    occurredAt = datePayload,
                    mileageKm = mileage,
                    remark = remark,
                    replacesEventId = calibration?.replacesEventId,
                    expectedVersion = calibration?.version ?: 0L,
                ),
            )
        // A false result sets no error here, and loading is still cleared below.
        if (saved) {
            onSaved()
        }
        loadingState.value = false
    }
}
