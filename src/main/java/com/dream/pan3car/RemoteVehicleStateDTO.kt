/*
 * Groups the optional climate, vehicle, window and running-app states; each part defaults to null,
 * so any subset may be present.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.RemoteVehicleStateSerializer

@Serializable(with = RemoteVehicleStateSerializer::class)
data class RemoteVehicleStateDTO(
    val climate: RemoteClimateStateDTO? = null,
    val vehicle: RemoteVehicleControlStateDTO? = null,
    val windows: RemoteWindowsStateDTO? = null,
    val apps: RemoteRunningAppsStateDTO? = null
)
