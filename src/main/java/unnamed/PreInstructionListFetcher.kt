/*
 * Resolves which vehicle to query, asks the manager's client for that vehicle's pre-executed
 * instructions and passes them to the callback. The class wraps this in a suspending lambda so it
 * can be launched as a coroutine body.
 */
package unnamed

import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback

internal suspend fun fetchPreInstructionList(defaultVin: String?, manager: DigitalKeyManager, callback: PreInstructionCallback) {
    // A null or blank argument falls back to the manager's selected car; if that is null too,
    // error throws IllegalStateException and the callback is not called.
    val vin: String = defaultVin?.takeUnless { it.isBlank() } ?: manager.selectedCar ?: error("Required value was null.")
    val client = manager.client
    val list = ArrayList(client.queryPreExecInstructions(vin))
    // The callback gets a one-entry map keyed by the resolved vin.
    val commands = hashMapOf(vin to list)
    callback.onGetPreInstructionListSuccess(commands)
}

/** The SDK asks for the pre-executed instructions of a vehicle. */
class PreInstructionListFetcher(
    private val vin: String?,
    private val manager: DigitalKeyManager,
    private val callback: PreInstructionCallback,
    unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = fetchPreInstructionList(vin, manager, callback)
}
