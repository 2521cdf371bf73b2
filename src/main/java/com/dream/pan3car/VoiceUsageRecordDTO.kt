/*
 * Holds one voice usage record as an immutable data class whose fields all have defaults, so it
 * can be built with no arguments. Money amounts are decimal strings with eight fractional digits
 * by default, kept beside integer unit counts.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VoiceUsageRecordSerializer

/**
 * Encoding and decoding go through VoiceUsageRecordSerializer rather than the generated
 * serializer.
 */
@Serializable(with = VoiceUsageRecordSerializer::class)
data class VoiceUsageRecordDTO(
    val id: Long = 0L,
    val billingSessionId: String = "",
    val turnId: String = "",
    val realtimeAsrMs: Long = 0L,
    val recordedAsrMs: Long = 0L,
    val chatModel: String = "",
    val inputTokens: Long = 0L,
    val outputTokens: Long = 0L,
    val ttsCharacters: Long = 0L,
    val customChat: Boolean = false,
    val customTts: Boolean = false,
    val chargedUnits: Long = 0L,
    val chargedYuan: String = "0.00000000",
    val balanceAfterUnits: Long = 0L,
    val balanceAfterYuan: String = "0.00000000",
    val pricingVersion: String = "",
    val createdAt: String = ""
)
