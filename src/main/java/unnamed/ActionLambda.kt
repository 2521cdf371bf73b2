/*
 * Handles a Boolean toggle for a vehicle setting by taking the current VehicleInfoDTO from a state
 * holder, or from Pan3Repository when that holder is empty, deriving an updated DTO, passing it to
 * ActionGlue.applyUpdate with the other state holders, and saving it through the repository. Each
 * of the two public constructors fixes kind to 0 or 1 and places its arguments in different
 * fields, so invoke must cast every field according to kind.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO
import androidx.compose.runtime.MutableState

/**
 * kind selects the branch in invoke; the untyped slots let both public constructors share one
 * field layout.
 */
class ActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val model: Any?,
    @JvmField val items: Any?,
    @JvmField val gateway: Any?,
    @JvmField val query: Any?,
    @JvmField val filter: ReadableValue?,
    @JvmField val options: Any?,
    @JvmField val handle: Any?,
) : ValueCallback {

    /**
     * Kind 0: model is the toggle's own state and gateway holds the cached VehicleInfoDTO.
     */
    constructor(
        model: MutableState<Any?>?,
        items: Pan3Repository?,
        gateway: MutableState<Any?>?,
        query: DigitalKeyController?,
        filter: MutableState<Any?>?,
        options: MutableState<Any?>?,
        handle: MutableState<Any?>?,
    ) : this(0, model, items, gateway, query, filter, options, handle)

    /**
     * Kind 1: model holds the cached VehicleInfoDTO and there is no separate toggle state, because
     * the Boolean is written into defrostStatus instead.
     */
    constructor(
        items: Pan3Repository?,
        model: MutableState<Any?>?,
        query: DigitalKeyController?,
        gateway: MutableState<Any?>?,
        filter: MutableState<Any?>?,
        options: MutableState<Any?>?,
        handle: MutableState<Any?>?,
    ) : this(1, model, items, gateway, query, filter, options, handle)

    /**
     * o must be a Boolean, or the cast fails; every path returns Unit, including the early return
     * when neither the state nor the repository has a DTO.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val modelState = model as MutableState<Any?>
                val repository = items as Pan3Repository
                val vehicleState = gateway as MutableState<Any?>?
                val controller = query as DigitalKeyController?
                val filterState = filter as MutableState<Any?>?
                val optionsState = options as MutableState<Any?>?
                val handleState = handle as MutableState<Any?>?

                val checked = o as Boolean
                // The toggle state is written before the DTO lookup, so it changes even when no
                // vehicle info exists and nothing is applied or saved.
                modelState.value = checked
                // The in-memory DTO is preferred, and the repository is read only when the state
                // holds null.
                val base = vehicleState!!.value as VehicleInfoDTO? ?: repository.loadVehicleInfo() ?: return Unit
                val dto = pq3.p(base, checked)
                // The state is updated before the DTO is saved, and kind 1 uses the same order.
                ActionGlue.applyUpdate(controller, vehicleState, filterState, optionsState, modelState, handleState, dto)
                repository.saveVehicleInfo(dto)
                return Unit
            }

            else -> {
                val repository = items as Pan3Repository
                val modelState = model as MutableState<Any?>
                val controller = query as DigitalKeyController?
                val gatewayState = gateway as MutableState<Any?>?
                val filterState = filter as MutableState<Any?>?
                val optionsState = options as MutableState<Any?>?
                val handleState = handle as MutableState<Any?>?

                val flag = if (o as Boolean) 1 else 0
                val base = modelState.value as VehicleInfoDTO? ?: repository.loadVehicleInfo() ?: return Unit
                // true becomes defrostStatus 1 and false becomes 0, while every other field is
                // copied from base.
                val dto = base.copy(defrostStatus = flag)
                // Here the vehicle state is modelState, passed in the same second position that
                // kind 0 fills with its gateway state.
                ActionGlue.applyUpdate(controller, modelState, gatewayState, filterState, optionsState, handleState, dto)
                repository.saveVehicleInfo(dto)
                return Unit
            }
        }
    }
}
