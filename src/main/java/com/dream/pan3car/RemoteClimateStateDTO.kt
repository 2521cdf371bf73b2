/*
 * Holds a remote climate snapshot in which every field is a nullable Int defaulting to null, so
 * missing keys decode without error.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class RemoteClimateStateDTO(
    val hvacPowerStatus: Int? = null,
    val acStatus: Int? = null,
    val autoStatus: Int? = null,
    val loopMode: Int? = null,
    // Also accepts the short key "drv_temp" when decoding
    @JsonNames("drv_temp")
    val driverTemperature: Int? = null,
    val airVolumeLevel: Int? = null,
    val interiorTemperature: Int? = null,
) {
    /**
     * A null field or any value other than 1 gives false.
     */
    fun isACOn(): Boolean = acStatus != null && acStatus == 1
    fun isAutoOn(): Boolean = autoStatus != null && autoStatus == 1
    fun isPowerOn() = hvacPowerStatus != null && hvacPowerStatus == 1
}
