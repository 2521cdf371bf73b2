/*
 * Schedules a vehicle operation that spans from startTime to endTime. Mode 0 sends a reservation
 * recharge and any other mode sends a preheat. Each sync is followed by recording startTime under
 * the matching ChargeMode and reloading the vehicle info.
 */
package unnamed

import com.dream.pan3car.VehicleOperationType
import java.time.Instant

internal suspend fun VehicleControlRepository.scheduleOperation(
    mode: Int,
    startTime: Instant,
    endTime: Instant,
) = when (mode) {
    0 -> {
        val duration = durationBetween(startTime, endTime)
        client.syncVehicle(
            operationType = VehicleOperationType.ReservationRecharge,
            operationMode = 2,
            duration = duration,
            enabled = true,
        )
        // This runs only after syncVehicle returns, so if the sync throws, recording and reloading
        // are skipped.
        recordTime(ChargeMode.Charge, startTime)
        loadVehicleInfo()
    }
    else -> {
        val duration = durationBetween(startTime, endTime)
        client.syncVehicle(
            operationType = VehicleOperationType.Preheat,
            operationMode = 2,
            setPoint = 600,
            duration = duration,
            preheatIntensity = 1,
            enabled = true,
        )
        recordTime(ChargeMode.Preheat, startTime)
        loadVehicleInfo()
    }
}
