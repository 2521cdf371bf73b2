/*
 * Adapts the schedule's climate command to a suspend function of a coroutine scope. The
 * constructor builds a single VehicleCommandSend from the client, the command settings and the
 * callbacks, and each invoke runs that same object.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** dispatchScheduleCommand's launched block: sends the climate command through VehicleCommandSend. */
@Suppress("UNCHECKED_CAST")
class ax(
    client: Pan3ApiClient, enabled: Boolean, mode: SwitchMode, value: Int, deviceId: Int, history: Pan3Repository,
    onLabel: kx0, offLabel: kx0, updating: Boolean, notifier: kx0, completer: ix0,
    onState: MutableState<*>, offState: MutableState<*>, logger: kx0, stateFlow: MutableState<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each kx0 and ix0 callback is wrapped in a Kotlin lambda that forwards to its invoke. The
     * three state holders are cast unchecked to MutableState<Any?>, and because of erasure a wrong
     * element type is not caught here.
     */
    private val send = VehicleCommandSend(
        client, enabled, mode, value, deviceId, history, { onLabel.invoke(it) }, { offLabel.invoke(it) }, updating,
        { notifier.invoke(it) }, { completer.invoke() }, onState as MutableState<Any?>, offState as MutableState<Any?>,
        { logger.invoke(it) }, stateFlow as MutableState<Any?>,
    )

    /**
     * The scope argument is ignored, so every call runs the send built at construction with the
     * settings captured then.
     */
    override suspend fun invoke(p1: CoroutineScope) = send()
}
