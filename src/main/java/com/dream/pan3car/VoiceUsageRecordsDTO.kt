/*
 * Wraps a list of usage records, defaulting to empty, with its own serializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VoiceUsageRecordsDTOSerializer

@Serializable(with = VoiceUsageRecordsDTOSerializer::class)
data class VoiceUsageRecordsDTO(
    val records: List<VoiceUsageRecordDTO> = emptyList()
)
