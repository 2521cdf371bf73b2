/*
 * Models the reply to an air-conditioner schedule request: a success flag, any jobs, a job id and
 * message text, all optional.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.AirConditionerScheduleResponseDTOSerializer
import kotlinx.serialization.json.JsonNames

@Serializable(with = AirConditionerScheduleResponseDTOSerializer::class)
data class AirConditionerScheduleResponseDTO(
    val returnSuccess: Boolean? = null,
    val jobs: List<AirConditionerScheduleJobDTO> = emptyList(),
    val jobId: String? = null,
    @JsonNames("returnErrorMsg", "msg")
    val returnErrorMessage: String? = null,
    val message: String? = null,
)
