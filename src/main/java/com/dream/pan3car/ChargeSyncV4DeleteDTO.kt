package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.ChargeSyncV4DeleteDTOSerializer

/**
 * Deleted charge entry in a v4 sync response.
 */
@Serializable(with = ChargeSyncV4DeleteDTOSerializer::class)
data class ChargeSyncV4DeleteDTO(
    val clientChargeId: String,
    val updatedAtMs: Long = 0L
)
