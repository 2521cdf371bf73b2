/*
 * Groups optional settings, record, calibration and preference requests into one serializable
 * value, each null by default.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class MaintenancePendingCacheDTO(
    val settings: MaintenanceSettingsRequest? = null,
    val record: MaintenanceEventRequest? = null,
    val calibration: MaintenanceCalibrationRequest? = null,
    val preference: MaintenancePreferenceRequest? = null
)
