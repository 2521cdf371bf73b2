/*
 * Carries the server's reply to a hello handshake; validated() trims identity strings or rejects
 * them.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleDesktopServerHelloPayloadSerializer

@Serializable(with = VehicleDesktopServerHelloPayloadSerializer::class)
data class VehicleDesktopServerHelloPayload(
    val accepted: Boolean,
    val deviceId: String = "",
    val deviceName: String = "",
    val serverVersion: String = "",
    val reason: String? = null
) {
    fun validated(): VehicleDesktopServerHelloPayload? {
        // A blank id is rejected, and the 128 limit counts untrimmed length, so padded values can
        // fail.
        if (deviceId.trim().isEmpty() || deviceId.length > 128) return null
        if (deviceName.length > 128 || serverVersion.length > 128) return null
        // A blank name falls back to a fixed default label.
        return copy(
            deviceId = deviceId.trim(),
            deviceName = deviceName.trim().ifBlank { "胖3车机桌面" },
            serverVersion = serverVersion.trim()
        )
    }
}
