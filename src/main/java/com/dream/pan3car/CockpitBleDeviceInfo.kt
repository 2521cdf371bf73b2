/*
 * Serializable record holding a BLE device's version, id and name.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so each must be present when decoded.
 */
@Serializable
data class CockpitBleDeviceInfo(
    val version: Int,
    val deviceId: String,
    val deviceName: String
)
