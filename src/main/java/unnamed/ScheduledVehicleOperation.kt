package unnamed

import com.dream.pan3car.VehicleOperationType
import java.time.Instant

internal suspend fun VehicleControlRepository.scheduleOperation(
    mode: Int,
    startTime: Instant,
    endTime: Instant,
) = when (mode) {
    // Only mode 0 books a recharge; every other value, including unexpected ones, books a preheat.
    0 -> {
        val duration = durationBetween(startTime, endTime)
        client.syncVehicle(
            operationType = VehicleOperationType.ReservationRecharge,
            operation = 2,
            duringTime = duration,
            reservation = true,
        )
        // The time is recorded only after syncVehicle returns, so a call that throws records
        // nothing.
        recordTime(ChargeMode.Charge, startTime)
        loadVehicleInfo()
    }
    else -> {
        val duration = durationBetween(startTime, endTime)
        client.syncVehicle(
            operationType = VehicleOperationType.Preheat,
            operation = 2,
            level = 600,
            duringTime = duration,
            temperature = 1,
            reservation = true,
        )
        recordTime(ChargeMode.Preheat, startTime)
        loadVehicleInfo()
    }
}
