package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Deleted charge entry in a v4 sync response.
 */
@Serializable
data class ChargeSyncV4DeleteDTO(
    val clientChargeId: String,
    val updatedAtMs: Long = 0L
)
