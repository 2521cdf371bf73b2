package unnamed

import com.dream.pan3car.Pan3ApiClient

/** A remote head unit switch of ActionRunner (VehicleCommandCoroutine2's index: 0 door lock, 1 power, 2 A/C, 3 auto, 4 loop). */
class ClientToggleCall(private val client: Pan3ApiClient, private val enabled: Boolean, completion: Any?, private val index: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        vehicleCommandCoroutine2(index, client, enabled)
    }
}

/** The remote head unit's light mode (ActionRunner 0): auto, low_beam, position or off. */
class ClientModeCall(private val client: Pan3ApiClient, private val mode: String, completion: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        client.sendRemoteVehicleCommand("set_light_mode", Lazies.jsonObjectOf(kotlin.Pair("mode", mode)), 60)
    }
}

/** A switch's local state takes the value sent once the command is accepted (ActionRunner 1 to 4). */
class ValueSetter(private val value: Boolean, private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
