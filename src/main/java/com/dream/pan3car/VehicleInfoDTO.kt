/*
 * Holds one vehicle status snapshot (mileage, charge, location, locks, doors, windows, tires,
 * charging) with its own serializer, and derives booleans and counts from the raw integer codes.
 * Every constructor field has a default, so an absent value becomes zero, an empty string or null.
 * Each derived property returns null when all of its inputs are null rather than guessing a state.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleInfoDTOSerializer
import kotlinx.serialization.json.JsonNames

@Serializable(with = VehicleInfoDTOSerializer::class)
data class VehicleInfoDTO(
    val acOffMile: Int = 0,
    val soc: Int = 0,
    val totalMileage: String = "",
    val longitude: Double? = null,
    @JsonNames("longtitude") val longtitude: Double? = null,
    val latitude: Double? = null,
    val address: String? = null,
    @JsonNames("temperature") val temperatureInCar: Int? = null,
    val lockStatus: Int? = null,
    val mainLockStatus: Int? = null,
    val doorStsFrontLeft: Int? = null,
    val doorStsFrontRight: Int? = null,
    val doorStsRearLeft: Int? = null,
    val doorStsRearRight: Int? = null,
    val trunkLockStatus: Int? = null,
    val doorsLockStatus: Int? = null,
    val acStatus: Int? = null,
    val defrostStatus: Int? = null,
    val windowStatus: Int? = null,
    val lfWindowOpen: Int? = null,
    val rfWindowOpen: Int? = null,
    val lrWindowOpen: Int? = null,
    val rrWindowOpen: Int? = null,
    val topWindowOpen: Int? = null,
    val lfTirePresure: Int? = null,
    val rfTirePresure: Int? = null,
    val lrTirePresure: Int? = null,
    val rrTirePresure: Int? = null,
    val quickChgLeftTime: Int? = null,
    val slowChgLeftTime: Int? = null,
    val chgStatus: Int? = null,
    val chgPlugStatus: Int? = null,
    val batteryHeatStatus: Int? = null
) {
    /**
     * The five per-window flags take priority; the result is true only if every present flag is 0,
     * so lf=0 and top=1 gives false.
     */
    val areWindowsClosed: Boolean?
        get() {
            val states = listOfNotNull(
                lfWindowOpen,
                rfWindowOpen,
                lrWindowOpen,
                rrWindowOpen,
                topWindowOpen
            )
            return if (states.isEmpty()) {
                // Fallback to `windowStatus` only if specific status isn't available
                windowStatus?.let {
                    // Both codes 0 and 1 count as closed; any other non-null code gives false.
                    return it == 0 || it == 1
                }
            } else {
                return states.all { it == 0 }
            }
        }

    /**
     * Counts nonzero codes among the present values, trunk included; front-left 1, rear-right 0,
     * others null gives 1, and all null gives null, not 0.
     */
    val openDoorCount: Int?
        get() = listOfNotNull(
            doorStsFrontLeft, doorStsFrontRight, doorStsRearLeft, doorStsRearRight, trunkLockStatus
        ).takeIf { it.isNotEmpty() }?.count { it != 0 }

    val openWindowCount: Int?
        get() = listOfNotNull(
            lfWindowOpen, rfWindowOpen, lrWindowOpen, rrWindowOpen, topWindowOpen
        ).takeIf { it.isNotEmpty() }?.count { it != 0 }

    /**
     * The longtitude value is used only when longitude is null.
     */
    val vehicleLongitude: Double?
        get() = longitude ?: longtitude

    val isACOn: Boolean?
        get() {
            return acStatus?.let {
                // Only code 1 means on; any other non-null code gives false.
                it == 1
            }
        }

    val isLocked: Boolean?
        get() {
            // When mainLockStatus is present it decides alone, with 0 meaning locked; otherwise
            // lockStatus 0 or 1 both count as locked.
            mainLockStatus?.let {
                return it == 0
            }
            return lockStatus?.let { it == 0 || it == 1 }
        }
}
