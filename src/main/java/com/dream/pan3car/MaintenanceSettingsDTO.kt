/*
 * Holds one vehicle's maintenance settings, serialized through a custom serializer rather than a
 * generated one, plus a derived check of whether a delivery date is set.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceSettingsDTOSerializer

@Serializable(with = MaintenanceSettingsDTOSerializer::class)
data class MaintenanceSettingsDTO(
    val id: Long = 0,
    val vehicleId: Long = 0,
    val deliveryDateMs: Long? = null,
    val deliveryOdometer: Double? = null,
    val reminderDays: Int = 30,
    val reminderKilometers: Double = 1000.0,
    val notificationsEnabled: Boolean = true,
    val version: Long = 0
) {
    /**
     * Null, zero and negative times all count as no date, while 1700 gives true.
     */
    val hasDeliveryDate: Boolean get() = (deliveryDateMs ?: 0L) > 0L
}
