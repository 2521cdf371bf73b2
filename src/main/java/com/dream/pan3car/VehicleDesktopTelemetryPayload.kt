/*
 * Holds one vehicle telemetry sample, with every field optional, and converts it into a
 * DrivingCockpitSnapshot in which each out-of-range or unrecognised value becomes null rather than
 * being passed on. Tire, navigation and environment payloads are converted by their own helpers,
 * and encoding goes through the custom serializer named in the annotation.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.DrivingCockpitSnapshot
import unnamed.VehicleDesktopTelemetryPayloadSerializer

@Serializable(with = VehicleDesktopTelemetryPayloadSerializer::class)
data class VehicleDesktopTelemetryPayload(
    val speedKph: Double? = null,
    val powerKw: Double? = null,
    val gear: String? = null,
    val socPercent: Int? = null,
    val remainingRangeKm: Int? = null,
    val tripDistanceKm: Double? = null,
    val tripDurationMs: Long? = null,
    val tires: VehicleDesktopTiresPayload? = null,
    val navigation: VehicleDesktopNavigationPayload? = null,
    val environment: VehicleDesktopEnvironmentPayload? = null,
) {
    fun toCockpitSnapshot(): DrivingCockpitSnapshot {
        // A negative speed is dropped rather than clamped, so -3.0 becomes null, not 0.
        val normalizedSpeed = speedKph.finiteOrNull()?.takeIf { speed -> speed >= 0.0 }
        val normalizedPower = powerKw.finiteOrNull()
        val normalizedTripDistance = tripDistanceKm.finiteOrNull()?.takeIf { distance -> distance >= 0.0 }
        // Integer division truncates toward zero, so 119,999 ms gives 1 minute, and a negative
        // duration gives null.
        val normalizedTripMinutes = tripDurationMs
            ?.takeIf { duration -> duration >= 0L }
            ?.let { duration -> (duration / 60_000L).toInt() }
        // Trimming and upper-casing let " d " map to Drive, while any other text, such as "S" or
        // "D1", gives null.
        val normalizedGear = gear?.trim()?.uppercase()?.let { value ->
            when (value) {
                "P" -> DrivingCockpitGear.Park
                "R" -> DrivingCockpitGear.Reverse
                "N" -> DrivingCockpitGear.Neutral
                "D" -> DrivingCockpitGear.Drive
                else -> null
            }
        }
        val frontLeftTire = tires?.frontLeft.toTireReading()
        val frontRightTire = tires?.frontRight.toTireReading()
        val rearLeftTire = tires?.rearLeft.toTireReading()
        val rearRightTire = tires?.rearRight.toTireReading()
        // Both ends of the range are inclusive, so 0 and 100 pass while -1 or 101 become null.
        val normalizedSoc = socPercent?.takeIf { it in 0..100 }
        val normalizedRange = remainingRangeKm?.takeIf { it >= 0 }
        return DrivingCockpitSnapshot(
            speedKph = normalizedSpeed,
            powerKw = normalizedPower,
            tripDistanceKm = normalizedTripDistance,
            tripDurationMinutes = normalizedTripMinutes,
            gear = normalizedGear,
            frontLeftTire = frontLeftTire,
            frontRightTire = frontRightTire,
            rearLeftTire = rearLeftTire,
            rearRightTire = rearRightTire,
            socPercent = normalizedSoc,
            remainingRangeKm = normalizedRange,
            navigation = navigation?.toCockpitSnapshot(),
            environment = environment?.toCockpitEnvironment(),
        )
    }
}
