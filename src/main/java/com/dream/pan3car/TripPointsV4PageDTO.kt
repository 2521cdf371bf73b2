package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * All fields default, so an empty object decodes as an empty page with hasMore false.
 */
@Serializable
data class TripPointsV4PageDTO(
    val vin: String = "",
    val clientTripId: String = "",
    val count: Int = 0,
    val nextTimestamp: Long = 0,
    val hasMore: Boolean = false,
    val points: List<TripPointDTO> = emptyList()
)
