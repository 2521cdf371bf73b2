/*
 * Carries a change to maintenance settings through a custom serializer, and every field has a
 * default.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceSettingsRequestSerializer

@Serializable(with = MaintenanceSettingsRequestSerializer::class)
data class MaintenanceSettingsRequest(
    val deliveryDateMs: Long? = null,
    val deliveryOdometer: Double? = null,
    val clearDeliveryDate: Boolean = false,
    val clearDeliveryOdometer: Boolean = false,
    val reminderDays: Int? = null,
    val reminderKilometers: Double? = null,
    val notificationsEnabled: Boolean? = null,
    val version: Long = 0
)
