package unnamed

// The names the vehicle-action coroutines (VehicleActionCoroutine.kt) give the car-control parts.
typealias VehicleControlApi = VehicleControlRepository

/** Cancels the booked charge (VehicleChargeSequence's case 4) and reloads the vehicle. */
suspend fun VehicleControlRepository.cancelScheduledCharge() = VehicleChargeSequence(this, 4).run()

/** Cancels the booked preheat (VehicleChargeSequence's last case) and reloads the vehicle. */
suspend fun VehicleControlRepository.cancelScheduledPreheat() = VehicleChargeSequence(this, 5).run()
