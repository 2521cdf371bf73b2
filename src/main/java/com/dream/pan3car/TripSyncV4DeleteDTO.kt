package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * A delete entry without updatedAtMs decodes with 0 instead of failing.
 */
@Serializable
data class TripSyncV4DeleteDTO(
    val clientTripId: String,
    val updatedAtMs: Long = 0L
)
