/*
 * Wraps a vehicle's maintenance statuses and odometer; missing fields take their defaults.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceStatusResponseDTO(
    val vin: String = "",
    val status: List<MaintenanceStatusDTO> = emptyList(),
    val odometer: MaintenanceOdometerDTO = MaintenanceOdometerDTO()
)
