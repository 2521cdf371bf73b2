/*
 * Holds one maintenance record for a vehicle, with raw string fields that computed properties map
 * to kind and stage enums, plus a check for the initial-setup history marker.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceRecordSerializer

/**
 * Encoding and decoding go through MaintenanceRecordSerializer instead of the plugin-generated
 * serializer.
 */
@Serializable(with = MaintenanceRecordSerializer::class)
data class MaintenanceRecordDTO(
    val id: String = "",
    val vehicleId: Long = 0L,
    val items: List<String> = emptyList(),
    val serviceStage: String = "unknown",
    val recordKind: String = "historical",
    val serviceDateMs: Long? = null,
    val odometer: Double? = null,
    val amountCents: Long? = null,
    val note: String = "",
    val ruleSource: String? = null,
    val ruleSources: Map<String, String>? = null,
    val replacesEventId: String? = null,
    val version: Long = 0L,
    val deleted: Boolean? = null
) {
    // Unrecognised kinds fall back to Historical.
    val kind: MaintenanceRecordKind
        get() = MaintenanceRecordKind.entries.firstOrNull { it.value == recordKind } ?: MaintenanceRecordKind.Historical

    /**
     * Recomputed on every access by passing the raw string to MaintenanceServiceStage.from.
     */
    val stage: MaintenanceServiceStage
        get() = MaintenanceServiceStage.from(serviceStage)

    /**
     * This checks the raw recordKind rather than kind, so an unrecognised kind that falls back to
     * Historical never qualifies, and the note must match exactly.
     */
    val isInitialSetupHistory: Boolean
        get() = recordKind == "historical" &&
            note == "maintenance_initial_history:v1"
}
