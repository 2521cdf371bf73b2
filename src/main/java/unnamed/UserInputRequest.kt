package unnamed

import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenanceRecordDTO
import com.dream.pan3car.MaintenanceRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend lambdas the shrinker merged under one name, launched by the app's click actions: one constructor a kind. */
class UserInputRequest private constructor(private val body: suspend () -> Unit) : mx0 {
    /** Kind 21: deletes the maintenance record or calibration whose deletion was confirmed (NfcWriteAction). */
    constructor(
        record: MaintenanceRecordDTO?, repository: MaintenanceRepository, calibration: MaintenanceCalibrationDTO?,
        completion: Any?, kind: Int,
    ) : this({
        if (record != null) repository.deleteEvent(record)
        if (calibration != null) repository.deleteCalibration(calibration)
    })

    /** Kind 26: one frame of the remote camera outside the polling loop (TaskRunner). */
    constructor(model: CameraPreviewModel, cameraId: String, onError: (Throwable) -> Unit, completion: Any?, kind: Int) :
        this({ model.captureFrame(cameraId, null, onError) })

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
