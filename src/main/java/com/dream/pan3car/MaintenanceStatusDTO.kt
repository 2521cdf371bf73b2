/*
 * Holds one maintenance item's status, decoded by a custom serializer. Typed views are derived
 * from its raw strings on each read: status kind, service item, stage, localized reason and a
 * display stage title.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceStatusDTOSerializer
import unnamed.serviceHintText

@Serializable(with = MaintenanceStatusDTOSerializer::class)
data class MaintenanceStatusDTO(
    val item: String = "",
    val stage: String = "unknown",
    val status: String = "unknown",
    val reason: String = "",
    val recommendation: String = "",
    val cycle: String = "",
    val thresholdDate: String? = null,
    val thresholdOdometer: Double? = null,
    val dateStatus: String = "unknown",
    val odometerStatus: String = "unknown",
    val baselineEventId: String? = null,
    val baselineCalibrationId: String? = null,
    val ruleSource: String? = null
) {
    /**
     * Matches status against each kind's value. Any unmatched string falls back to Unknown.
     */
    val statusKind: MaintenanceStatusKind
        get() = MaintenanceStatusKind.values().firstOrNull { it.value == status } ?: MaintenanceStatusKind.Unknown

    val localizedReason: String
        get() = reason.serviceHintText()

    val serviceItem: MaintenanceServiceItem
        get() = MaintenanceServiceItem.from(item)

    val serviceStage: MaintenanceServiceStage
        get() = MaintenanceServiceStage.from(stage)

    /**
     * Regular service shows its stage label. Other items check delivery_baseline first, so it
     * reads as never replaced even if a baseline id exists. Otherwise any non-empty baseline id
     * means replaced, and none means history unclear.
     */
    val displayStageTitle: String
        get() = when (serviceItem) {
            MaintenanceServiceItem.RegularService -> serviceStage.label
            else -> when {
                ruleSource == "delivery_baseline" -> "从未更换"
                !baselineEventId.isNullOrEmpty() || !baselineCalibrationId.isNullOrEmpty() -> "已更换"
                else -> "历史不清楚"
            }
        }
}
