/*
 * Bundles a maintenance overview and pending data for caching; either may be absent and defaults
 * to null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceCachePayloadSerializer

@Serializable(with = MaintenanceCachePayloadSerializer::class)
data class MaintenanceCachePayload(
    val overview: MaintenanceOverviewDTO? = null,
    val pending: MaintenancePendingCacheDTO? = null,
)
