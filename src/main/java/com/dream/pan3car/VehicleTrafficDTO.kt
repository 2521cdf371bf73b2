/*
 * Holds used, remaining and total megabyte figures for a vehicle and month, and every field
 * defaults to empty or zero.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleTrafficDTOSerializer

/**
 * Uses VehicleTrafficDTOSerializer instead of the generated serializer.
 */
@Serializable(with = VehicleTrafficDTOSerializer::class)
data class VehicleTrafficDTO(
    val vin: String = "",
    val queryMonth: String = "",
    val packageName: String = "",
    val usedMB: Double = 0.0,
    val remainingMB: Double = 0.0,
    val totalMB: Double = 0.0,
    val queriedAtMs: Long = 0L
)
