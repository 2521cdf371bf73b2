/*
 * Holds one vehicle's maintenance preference for an account: three toggles, all on by default,
 * plus a version.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenancePreferenceSerializer

/**
 * Encoding and decoding go through MaintenancePreferenceSerializer, not the generated serializer.
 */
@Serializable(with = MaintenancePreferenceSerializer::class)
data class MaintenancePreferenceDTO(
    val id: Long = 0L,
    val accountId: String = "",
    val vehicleId: Long = 0L,
    val nearEnabled: Boolean = true,
    val dueEnabled: Boolean = true,
    val pushEnabled: Boolean = true,
    val version: Long = 0L
)
