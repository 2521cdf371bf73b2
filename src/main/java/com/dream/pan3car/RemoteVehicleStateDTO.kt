package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so absent keys decode without error.
 */
@Serializable
data class RemoteVehicleStateDTO(
    val climate: RemoteClimateStateDTO? = null,
    val vehicle: RemoteVehicleControlStateDTO? = null,
    val windows: RemoteWindowsStateDTO? = null,
    val apps: RemoteRunningAppsStateDTO? = null
)
