/*
 * Bundles settings, events, calibrations, preference, odometer and status into one value encoded
 * through a custom serializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceOverviewDTOSerializer

@Serializable(with = MaintenanceOverviewDTOSerializer::class)
data class MaintenanceOverviewDTO(
  val settings: MaintenanceSettingsDTO? = null,
  val events: List<MaintenanceRecordDTO> = emptyList(),
  val calibrations: List<MaintenanceCalibrationDTO> = emptyList(),
  val preference: MaintenancePreferenceDTO = MaintenancePreferenceDTO(),
  val odometer: MaintenanceOdometerDTO = MaintenanceOdometerDTO(),
  val status: List<MaintenanceStatusDTO> = emptyList(),
)
