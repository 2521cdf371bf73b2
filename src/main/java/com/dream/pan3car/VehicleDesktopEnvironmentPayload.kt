/*
 * Wraps a dark-mode flag, false by default, and maps it to a cockpit environment.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDesktopEnvironmentPayload(
    val isDark: Boolean = false,
) {
    fun toCockpitEnvironment(): DrivingCockpitEnvironment {
        return DrivingCockpitEnvironment(isDark = isDark)
    }
}
