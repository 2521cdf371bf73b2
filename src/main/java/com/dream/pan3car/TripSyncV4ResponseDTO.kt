/*
 * Carries one page of trip sync results for a vin: upserted trips, deletions, a cursor and a
 * more-pages flag.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TripSyncV4ResponseSerializer

/**
 * Every constructor parameter has a default, so an empty call gives no items, hasMore false and
 * serverTimeMs null.
 */
@Serializable(with = TripSyncV4ResponseSerializer::class)
data class TripSyncV4ResponseDTO(
    val vin: String = "",
    val upserts: List<TripSyncItemDTO> = emptyList(),
    val deletes: List<TripSyncV4DeleteDTO> = emptyList(),
    val nextCursor: String = "",
    val hasMore: Boolean = false,
    val serverTimeMs: Long? = null
)
