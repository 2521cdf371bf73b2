package unnamed

// The names VehicleDataRefresher gives the Vehicle tab's helpers (VehicleUiKt).

/** A fetched vehicle report applied to the key controller's door state and the dashboard's states. */
fun updateVehicleState(
    controller: com.dream.pan3car.DigitalKeyController, info: androidx.compose.runtime.MutableState<*>, locked: androidx.compose.runtime.MutableState<*>,
    refreshedAt: androidx.compose.runtime.MutableState<*>, acOn: androidx.compose.runtime.MutableState<*>,
    windowsClosed: androidx.compose.runtime.MutableState<*>, vehicle: com.dream.pan3car.VehicleInfoDTO,
) = VehicleUiKt.applyVehicleInfo(controller, info, locked, refreshedAt, acOn, windowsClosed, vehicle)

fun com.dream.pan3car.RealtimeChargeStatusDTO.isChargeStatusFresh() = VehicleUiKt.isChargeStatusFresh(this)
