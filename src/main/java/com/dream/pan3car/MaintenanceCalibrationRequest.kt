/*
 * Serializable request carrying one calibration entry; item and stage have no defaults, so
 * decoding fails when either key is absent.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceServiceUtil

@Serializable
data class MaintenanceCalibrationRequest(
    val id: String? = null,
    val item: String,
    val stage: String,
    val serviceDateMs: Long? = null,
    val odometer: Double? = null,
    val note: String = "",
    val replacesEventId: String? = null,
    val version: Long = 0,
) {
    /**
     * Classifies by item and note with the same MaintenanceServiceUtil calls as
     * MaintenanceCalibrationDTO.
     */
    fun isInitialSetupBaseline(): Boolean = MaintenanceServiceUtil.isRegularServiceKey(item, note)

    fun isInitialSetupHistory(): Boolean = MaintenanceServiceUtil.isInitialHistoryComponent(item, note)
}
