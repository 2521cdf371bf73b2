/*
 * Holds one history entry as twelve required display strings plus an optional source id list and
 * nullable numeric measurements, where null means the value is absent and the list defaults to
 * empty.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.HistoryRecordSerializer

/**
 * Kotlinx serialization uses HistoryRecordSerializer instead of a plugin-generated serializer, so
 * any field added, renamed or removed here must also be handled in that serializer. Data class
 * equality compares every field, including each element of sourceIds.
 */
@Serializable(with = HistoryRecordSerializer::class)
data class HistoryRecord(
    val id: String,
    val title: String,
    val status: String,
    val timeRange: String,
    val start: String,
    val end: String,
    val primaryMetric: String,
    val primaryLabel: String,
    val secondaryMetric: String,
    val secondaryLabel: String,
    val thirdMetric: String,
    val thirdLabel: String,
    val sourceIds: List<String> = emptyList(),
    val startTimeMs: Long? = null,
    val endTimeMs: Long? = null,
    val distanceKm: Double? = null,
    val durationMs: Long? = null,
    val drivingDurationMs: Long? = null,
    val energyConsumedKwh: Double? = null,
    val parkedEnergyKwh: Double? = null,
    val avgEnergyPer100Km: Double? = null,
    val maxSpeedKmh: Double? = null,
    val startSoc: Long? = null,
    val endSoc: Long? = null,
    val startRangeKm: Double? = null,
    val endRangeKm: Double? = null,
    val addedRangeKm: Double? = null,
    val previousTotalMileageKm: Double? = null,
    val startTotalMileageKm: Double? = null,
    val distanceSinceLastChargeKm: Double? = null,
    val chargedEnergyKwh: Double? = null,
    val remainingChargeTimeMinutes: Long? = null,
    val pointsCount: Long? = null,
    val startLat: Double? = null,
    val startLon: Double? = null,
    val endLat: Double? = null,
    val endLon: Double? = null,
)
