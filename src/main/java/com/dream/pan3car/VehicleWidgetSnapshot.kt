/*
 * Holds one vehicle's state for widgets and serializes it through VehicleWidgetSnapshotSerializer.
 * Each toggle has an action method that picks the command reversing the current state, and a text
 * property that gives its label. Both read the same boolean, so a widget's label and its tap
 * always agree. The renamed copy overload writes a command's result back into those booleans.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleWidgetSnapshotSerializer

/**
 * Defaults describe a locked car with windows closed, climate off and zero readings.
 */
@Serializable(with = VehicleWidgetSnapshotSerializer::class)
data class VehicleWidgetSnapshot(
    val vin: String = "",
    val updatedAtMs: Long = 0L,
    val availableRangeKm: Int = 0,
    val soc: Int = 0,
    val totalMileageKm: Int = 0,
    val cabinTemperature: Int? = null,
    val isCharging: Boolean = false,
    val chargeRemainingMinutes: Int? = null,
    val isLocked: Boolean = true,
    val isAirConditioningOn: Boolean = false,
    val areWindowsClosed: Boolean = true
) {
    fun climateWidgetAction(): ExternalVehicleAction =
        if (isAirConditioningOn) ExternalVehicleAction.AirConditionerOff else ExternalVehicleAction.AirConditionerOn

    /**
     * For example, with isLocked true the tap sends Unlock, and after it the label shows the
     * unlocked text.
     */
    fun lockWidgetAction(): ExternalVehicleAction =
        if (isLocked) ExternalVehicleAction.Unlock else ExternalVehicleAction.Lock

    fun windowWidgetAction(): ExternalVehicleAction =
        if (areWindowsClosed) ExternalVehicleAction.WindowOpen else ExternalVehicleAction.WindowClose

    val climateText: String
        get() = if (isAirConditioningOn) "空调开" else "空调关"

    val lockText: String
        get() = if (isLocked) "已锁车" else "已解锁"

    val windowText: String
        get() = if (areWindowsClosed) "车窗关闭" else "车窗开启"

    /**
     * The snapshot after a widget command, under the names the control worker gives its states: by its
     * cases (Unlock gives false, WindowOpen false) doorsUnlocked holds isLocked and windowsOpen holds
     * areWindowsClosed.
     */
    fun copy(
        doorsUnlocked: Boolean = isLocked,
        climateOn: Boolean = isAirConditioningOn,
        windowsOpen: Boolean = areWindowsClosed,
    ) = copy(isLocked = doorsUnlocked, isAirConditioningOn = climateOn, areWindowsClosed = windowsOpen)
}
