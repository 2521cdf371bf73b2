package unnamed

import com.dream.pan3car.ExternalVehicleAction

/** A car action asked for from outside the app (NFC tag, shortcut, widget); id tells repeats apart. */
data class ExternalActionRequest(
    @JvmField val id: Long,
    @JvmField val action: ExternalVehicleAction,
    @JvmField val origin: LaunchSource,
)
