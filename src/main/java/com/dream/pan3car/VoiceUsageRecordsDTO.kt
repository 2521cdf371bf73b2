package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * An absent records key decodes to an empty list, never null.
 */
@Serializable
data class VoiceUsageRecordsDTO(
    val records: List<VoiceUsageRecordDTO> = emptyList()
)
