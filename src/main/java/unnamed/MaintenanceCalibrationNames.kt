package unnamed

import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage

// The names the supplementary-history submit (MaintenanceCalibrationSubmit) gives the items, stages and request.

/** The item's wire key. */
val MaintenanceServiceItem.apiValue: String get() = key

/** The stage's wire key. */
val MaintenanceServiceStage.apiValue: String get() = key

/** The calibration request under the field names the submit gives it. */
fun MaintenanceCalibrationRequest(
    id: String?, item: String, service: String, occurredAt: Long?, mileageKm: Double?, remark: String, replacesEventId: String?, expectedVersion: Long,
) = com.dream.pan3car.MaintenanceCalibrationRequest(
    id = id, item = item, stage = service, serviceDateMs = occurredAt, odometer = mileageKm, note = remark, replacesEventId = replacesEventId,
    version = expectedVersion,
)
