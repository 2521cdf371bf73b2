/*
 * Holds a city report where only city is required; province, district and coordinates default to
 * null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = CommunityCityReportRequestSerializer::class)
internal data class CommunityCityReportRequest(
    val city: String,
    val province: String? = null,
    val district: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
