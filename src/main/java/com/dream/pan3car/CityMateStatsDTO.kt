package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.CityMateStatsDTOSerializer

/**
 * City-level mate stats.
 */
@Serializable(with = CityMateStatsDTOSerializer::class)
data class CityMateStatsDTO(
    val city: String = "",
    val province: String? = null,
    val district: String? = null,
    val carCount: Long = 0,
    val otherCarCount: Long = 0,
    val activeWithinDays: Int = 0,
    val updatedAt: String? = null
)
