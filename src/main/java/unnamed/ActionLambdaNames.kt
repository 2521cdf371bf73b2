package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO

// The names ActionLambda (the climate panel's AC and defrost switches on the Vehicle tab) gives the app's own parts.

/** A one-argument callback the app's code casts to kx0: either name runs it. */
interface ValueCallback : kx0 {
    override fun f(p1: Any?): Any? = invoke(p1)
}

/** A state read by the callback. */
typealias ReadableValue = State<Any?>

/** The Vehicle tab's handling of a new vehicle report (VehicleUiKt.applyVehicleInfo). */
object ActionGlue {
    fun applyUpdate(
        controller: DigitalKeyController?, vehicleInfo: MutableState<Any?>?, locked: MutableState<Any?>?,
        lastRefresh: MutableState<Any?>?, acOn: MutableState<Any?>?, windowsClosed: MutableState<Any?>?, dto: VehicleInfoDTO,
    ) = VehicleUiKt.applyVehicleInfo(controller, vehicleInfo, locked, lastRefresh, acOn, windowsClosed, dto)
}

/** The vehicle report the repository holds. */
fun Pan3Repository.loadVehicleInfo(): VehicleInfoDTO? = getVehicleInfo()

/** Stores a vehicle report in the repository (state, widget snapshot and cache). */
fun Pan3Repository.saveVehicleInfo(dto: VehicleInfoDTO) = updateVehicleInfo(dto)
