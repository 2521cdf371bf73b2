/*
 * Holds one maintenance event request, serialized by a custom serializer rather than generated
 * code; unset fields default to a first-stage actual record with no id and version 0.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceEventRequestSerializer

@Serializable(with = MaintenanceEventRequestSerializer::class)
data class MaintenanceEventRequest(
    val id: String? = null,
    val items: List<String> = emptyList(),
    val serviceStage: String = "first",
    val recordKind: String = "actual",
    val serviceDateMs: Long? = null,
    val odometer: Double? = null,
    val amountCents: Long? = null,
    val note: String = "",
    val ruleSource: String? = null,
    val ruleSources: Map<String, String>? = null,
    val replacesEventId: String? = null,
    val version: Long = 0L
) {
    /**
     * True only for historical records whose note equals this marker exactly; any other note, even
     * a similar one, gives false.
     */
    val isInitialSetupHistory: Boolean
        get() = recordKind == "historical" &&
            note == "maintenance_initial_history:v1"
}
