/*
 * Only vin is required; every other field is nullable and defaults to null, so a request can carry
 * just the vin.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AirConditionerScheduleRequest(
    val vin: String,
    val jobId: String? = null,
    val args: AirConditionerScheduleArgsRequest? = null,
    val scheduleTime: AirConditionerScheduleTimeDTO? = null,
    val action: Int? = null,
)
