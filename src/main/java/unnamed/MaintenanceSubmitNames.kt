package unnamed

import com.dream.pan3car.MaintenanceRepository

// The names the maintenance record submit (SubmitMaintenanceCoroutine.kt) gives the repository and its request.

fun MaintenanceRepository.currentOverview() = getCurrentOverview()

/** A mileage the user typed: blank, unreadable, negative or non-finite text gives null. */
fun maintenanceMileageKm(text: String): Double? =
    text.replace(",", "").trim().toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0.0 }

/** The record request under the field names the submit gives it. */
fun MaintenanceEventRequest(
    canonicalId: String, selectedItems: List<String>, serviceStage: String, recordKind: String, serviceDate: Long?,
    odometerKm: Double?, amount_fen: Long?, note: String, replacesEventId: String?, expectedVersion: Long,
) = com.dream.pan3car.MaintenanceEventRequest(
    id = canonicalId, items = selectedItems, serviceStage = serviceStage, recordKind = recordKind, serviceDateMs = serviceDate,
    odometer = odometerKm, amountCents = amount_fen, note = note, replacesEventId = replacesEventId, version = expectedVersion,
)
