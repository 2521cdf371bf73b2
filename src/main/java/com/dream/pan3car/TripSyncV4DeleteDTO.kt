/*
 * Describes one trip deletion by its client trip id, with an update time in milliseconds that
 * defaults to 0.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TripSyncV4DeleteDTOSerializer

@Serializable(with = TripSyncV4DeleteDTOSerializer::class)
data class TripSyncV4DeleteDTO(
    val clientTripId: String,
    val updatedAtMs: Long = 0L
)
