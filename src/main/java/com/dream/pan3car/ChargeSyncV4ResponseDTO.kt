package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Response for v4 charge sync, carrying upserted and deleted entries.
 */
@Serializable
data class ChargeSyncV4ResponseDTO(
    val vin: String = "",
    val upserts: List<ChargeSyncItemDTO> = emptyList(),
    val deletes: List<ChargeSyncV4DeleteDTO> = emptyList(),
    val nextCursor: String = "",
    val hasMore: Boolean = false,
    val serverTimeMs: Long? = null
)
