/*
 * Holds one trip record for syncing: only clientTripId and startTimeMs must be given, while vin
 * defaults to empty, status to 2, and every measurement to null when unknown.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TripSyncItemDTOSerializer

/**
 * Encoding and decoding use TripSyncItemDTOSerializer instead of a generated serializer.
 */
@Serializable(with = TripSyncItemDTOSerializer::class)
data class TripSyncItemDTO(
    val clientTripId: String,
    val vin: String = "",
    val status: Int = 2,
    val startTimeMs: Long,
    val endTimeMs: Long? = null,
    val startLat: Double? = null,
    val startLon: Double? = null,
    val endLat: Double? = null,
    val endLon: Double? = null,
    val distanceKm: Double? = null,
    val drivingDurationMs: Long? = null,
    val energyConsumedKwh: Double? = null,
    val parkedEnergyKwh: Double? = null,
    val avgEnergyPer100Km: Double? = null,
    val maxSpeed: Long? = null,
    val startSoc: Long? = null,
    val endSoc: Long? = null,
    val startRangeKm: Double? = null,
    val endRangeKm: Double? = null,
    val pointsCount: Long? = null
)
