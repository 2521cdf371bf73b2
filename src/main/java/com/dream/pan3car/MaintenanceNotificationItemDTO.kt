/*
 * Carries one maintenance notification entry through a custom serializer; unset fields fall back
 * to zero, empty text or "unknown".
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceNotificationItemDTOSerializer
import unnamed.AppHelpers

@Serializable(with = MaintenanceNotificationItemDTOSerializer::class)
data class MaintenanceNotificationItemDTO(
    val taskId: Long = 0,
    val item: String = "",
    val stage: String = "unknown",
    val status: String = "unknown",
    val reason: String = "",
    val recommendation: String = "",
    val cycle: String = ""
) {
    /**
     * Recomputed on every read by passing the raw reason to AppHelpers.serviceHintText; nothing is
     * cached.
     */
    val localizedReason: String
        get() = AppHelpers.serviceHintText(reason)
}
