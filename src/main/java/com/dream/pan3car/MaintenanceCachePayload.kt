package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Both sections default to null, so a payload holding only one still decodes.
 */
@Serializable
data class MaintenanceCachePayload(
    val overview: MaintenanceOverviewDTO? = null,
    val pending: MaintenancePendingCacheDTO? = null,
)
