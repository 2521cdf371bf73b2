/*
 * Serializable calibration record for one vehicle maintenance item; every field has a default, so
 * absent keys still decode. The getters re-resolve the raw item and stage strings through catalog
 * lookups on each access, and display is built from those results.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceServiceUtil

@Serializable
data class MaintenanceCalibrationDTO(
    val id: String = "",
    val vehicleId: Long = 0,
    val item: String = "",
    val stage: String = "unknown",
    val serviceDateMs: Long? = null,
    val odometer: Double? = null,
    val note: String = "",
    val replacesEventId: String? = null,
    val version: Long = 0,
    val deleted: Boolean? = null,
) {
    val serviceItem: MaintenanceServiceItem? get() = MaintenanceServiceItem.findByName(item)

    val serviceStage: MaintenanceServiceStage get() = MaintenanceServiceStage.findByKey(stage)

    val display: MaintenanceCalibrationDisplay
        get() {
            // Falls back to the raw item text as the name when no catalog entry matches.
            val name = serviceItem?.name ?: item
            // Initial-history entries show the state mapped from the stage and omit the note;
            // other entries turn an empty note into null.
            return if (isInitialSetupHistory()) {
                MaintenanceCalibrationDisplay(name, MaintenanceServiceUtil.stageToState(serviceStage).title, null)
            } else {
                MaintenanceCalibrationDisplay(name, serviceStage.title, note.ifEmpty { null })
            }
        }

    fun isInitialSetupBaseline(): Boolean = MaintenanceServiceUtil.isRegularServiceKey(item, note)

    fun isInitialSetupHistory(): Boolean = MaintenanceServiceUtil.isInitialHistoryComponent(item, note)
}
