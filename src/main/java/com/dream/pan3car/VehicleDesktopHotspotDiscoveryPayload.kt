/*
 * Decodes a hotspot discovery announcement and checks it into a discovery record, with null
 * meaning the message is rejected.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleDesktopHotspotDiscovery

@Serializable
data class VehicleDesktopHotspotDiscoveryPayload(
    val version: Int = 1,
    val type: String = "cockpitDiscovery",
    val deviceId: String = "",
    val deviceName: String = "",
    val webSocketPort: Int = 8769,
) {
    fun validated(): VehicleDesktopHotspotDiscovery? {
        if (
            version != 1 ||
            type != "cockpitDiscovery" ||
            webSocketPort != 8769
        ) {
            return null
        }
        // A missing deviceId defaults to empty and is rejected here.
        val normalizedDeviceId = deviceId.trim()
        if (normalizedDeviceId.isEmpty() || normalizedDeviceId.length > 128) {
            return null
        }
        // A name over 128 trimmed chars rejects the message; a blank one becomes the default
        // label.
        val normalizedDeviceName = deviceName.trim().takeIf { it.length <= 128 }
            ?: return null
        return VehicleDesktopHotspotDiscovery(
            deviceId = normalizedDeviceId,
            deviceName = normalizedDeviceName.ifBlank { "胖3车机桌面" },
        )
    }
}
