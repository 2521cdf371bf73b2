/*
 * Integer temperature and duringTime values carried as a schedule request's arguments.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AirConditionerScheduleArgsRequest(
    val temperature: Int,
    val duringTime: Int,
)
