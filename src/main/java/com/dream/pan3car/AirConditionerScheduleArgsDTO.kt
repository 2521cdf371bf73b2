/*
 * Holds a scheduled job's arguments as raw JSON primitives, handled by the named custom
 * serializer, and exposes them as integers.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.AirConditionerScheduleArgsDTOSerializer
import kotlinx.serialization.json.JsonPrimitive

@Serializable(with = AirConditionerScheduleArgsDTOSerializer::class)
data class AirConditionerScheduleArgsDTO(
    val temperature: JsonPrimitive = JsonPrimitive(""),
    val duringTime: JsonPrimitive = JsonPrimitive(""),
) {
    /**
     * Parses the text as a double, then truncates, so "22.7" gives 22; empty or non-numeric text
     * gives null.
     */
    val temperatureValue: Int?
        get() = temperature.content.toDoubleOrNull()?.toInt()

    val durationMinutes: Int?
        get() = duringTime.content.toDoubleOrNull()?.toInt()
}
