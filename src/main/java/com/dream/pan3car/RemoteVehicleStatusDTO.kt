/*
 * Wraps a vehicle's VIN, status and online snapshot, and derives whether remote sync may start and
 * which state to use.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class RemoteVehicleStatusDTO(
    val vin: String = "",
    val status: String = "inactive",
    val online: RemoteVehicleOnlineDTO = RemoteVehicleOnlineDTO(),
    val vehicleState: RemoteVehicleStateDTO? = null
) {
    /**
     * Both flags default to false, so a default status never allows sync.
     */
    val canEnterRemoteSync: Boolean
        get() = online.online && online.desktopReady

    /**
     * The top-level state wins, and the online snapshot's state is used only when it is null.
     */
    val currentState: RemoteVehicleStateDTO?
        get() = vehicleState ?: online.state
}
