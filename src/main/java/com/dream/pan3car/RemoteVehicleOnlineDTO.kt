/*
 * Holds a vehicle's connection snapshot: readiness flags default to false, and timestamps, app
 * version and nested state default to null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.RemoteVehicleOnlineDTOSerializer

@Serializable(with = RemoteVehicleOnlineDTOSerializer::class)
data class RemoteVehicleOnlineDTO(
    val online: Boolean = false,
    val desktopReady: Boolean = false,
    val climateReady: Boolean = false,
    val vehicleReady: Boolean = false,
    val connectedAt: Long? = null,
    val lastSeenAt: Long? = null,
    val appVersion: String? = null,
    val state: RemoteVehicleStateDTO? = null
)
