/*
 * Timing for a schedule: weekdays, hour, minute, second and frequency, empty or zero by default.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AirConditionerScheduleTimeDTO(
    val weeks: List<Int> = emptyList(),
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val frequency: Int = 0,
)
