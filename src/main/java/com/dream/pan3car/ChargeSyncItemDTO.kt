/*
 * Holds one charging-session record for syncing. Only clientChargeId and startTimeMs must be
 * given; vin defaults to empty, status to 1, and every other reading to null when unknown.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.ChargeSyncItemSerializer

/**
 * Encoding goes through ChargeSyncItemSerializer, not a generated serializer, so this field list
 * alone does not fix the encoded form.
 */
@Serializable(with = ChargeSyncItemSerializer::class)
data class ChargeSyncItemDTO(
    val clientChargeId: String,
    val vin: String = "",
    val status: Int = 1,
    val startTimeMs: Long,
    val endTimeMs: Long? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val startSoc: Long? = null,
    val endSoc: Long? = null,
    val startRangeKm: Double? = null,
    val endRangeKm: Double? = null,
    val addedRangeKm: Double? = null,
    val previousTotalMileageKm: Double? = null,
    val startTotalMileageKm: Double? = null,
    val distanceSinceLastChargeKm: Double? = null,
    val chargedEnergyKwh: Double? = null,
    val pointsCount: Long? = null,
    val remainingChargeTimeMinutes: Long? = null,
)
