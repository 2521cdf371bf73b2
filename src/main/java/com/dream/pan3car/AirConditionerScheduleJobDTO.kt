/*
 * Describes one scheduled job; every field has a default, so decoding fills any missing key, and
 * action falls back to 2.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AirConditionerScheduleJobDTO(
    val jobId: String = "",
    val args: AirConditionerScheduleArgsDTO = AirConditionerScheduleArgsDTO(),
    val scheduleTime: AirConditionerScheduleTimeDTO = AirConditionerScheduleTimeDTO(),
    val action: Int = 2,
)
