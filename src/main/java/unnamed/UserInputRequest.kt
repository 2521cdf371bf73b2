package unnamed

import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kinds of the suspend lambdas the shrinker merged as UserInputRequest: 26, one frame of the remote camera outside the
 * polling loop (TaskRunner); 9, the AC schedule list's reload (VehicleActionTask 0); 21, the maintenance sheet's confirmed
 * deletion of a record or a supplementary entry (NfcWriteAction 3), through the repository.
 */
class UserInputRequest private constructor(private val block: suspend () -> Any?) : mx0 {
    constructor(model: CameraPreviewModel, cameraId: String, onError: (Throwable) -> Unit, completion: Any?, kind: Int) :
        this({ model.captureFrame(cameraId, null, onError) })

    constructor(
        store: AirConditionerScheduleStore, showMessage: (UserNotice) -> Unit, onError: (Throwable) -> Unit, completion: Any?, kind: Int,
    ) : this({ loadSchedules(store, kx0 { reportFailure(onError, showMessage, it as Throwable, "空调预约查询失败") }) })

    constructor(record: MaintenanceRecordDTO?, store: MaintenanceRepository, calibration: MaintenanceCalibrationDTO?, completion: Any?, kind: Int) :
        this({ if (record != null) store.deleteEvent(record) else calibration?.let { store.deleteCalibration(it) } })

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
