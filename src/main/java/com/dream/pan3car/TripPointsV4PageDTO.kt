/*
 * Holds one page of trip points for a vehicle and trip, with count, next timestamp and more-pages
 * flag.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TripPointsV4PageSerializer

/**
 * Encoding and decoding go through TripPointsV4PageSerializer instead.
 */
@Serializable(with = TripPointsV4PageSerializer::class)
data class TripPointsV4PageDTO(
    val vin: String = "",
    val clientTripId: String = "",
    val count: Int = 0,
    val nextTimestamp: Long = 0,
    val hasMore: Boolean = false,
    val points: List<TripPointDTO> = emptyList()
)
