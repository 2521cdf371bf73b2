/*
 * Holds one timestamped trip sample with position, speed, power and optional distance, charge,
 * range and ready values; only timestampMs lacks a default.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TripPointDTOSerializer

/**
 * Encoding and decoding use TripPointDTOSerializer, not the plugin-generated serializer, so field
 * changes here must match it.
 */
@Serializable(with = TripPointDTOSerializer::class)
data class TripPointDTO(
    val clientTripId: String = "",
    val vin: String = "",
    val timestampMs: Long,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val speed: Double = 0.0,
    val powerKw: Double = 0.0,
    val tripDistanceKm: Double? = null,
    val soc: Long? = null,
    val remainingRangeKm: Double? = null,
    val ready: Boolean? = null
)
