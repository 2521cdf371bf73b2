package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope

/**
 * The remote vehicle panel's light selector (kind 0: the chosen label) and door-lock switch (kind 1: locked or not),
 * run through runRemoteCommand with the page's states in its order.
 */
class ControlAction private constructor(
    private val client: Pan3ApiClient, private val confirm: Boolean, private val scope: CoroutineScope,
    private val pending: MutableState<*>, private val onMessage: Function1<Any?, Any?>, private val onFailure: Function1<Any?, Any?>,
    private val status: MutableState<*>, private val repository: Pan3Repository, private val states: List<MutableState<*>>,
    private val kind: Int,
) : ValueCallback {
    /** Kind 0: the states after the repository start with all windows, then the page's order without it. */
    constructor(
        client: Pan3ApiClient, confirm: Boolean, scope: CoroutineScope, pending: MutableState<*>, onMessage: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>, status: MutableState<*>, repository: Pan3Repository, allWindows: MutableState<*>,
        s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, s5: MutableState<*>, s6: MutableState<*>,
        s7: MutableState<*>, s8: MutableState<*>, s9: MutableState<*>, s10: MutableState<*>, s11: MutableState<*>, s13: MutableState<*>,
        kind: Int,
    ) : this(client, confirm, scope, pending, onMessage, onFailure, status, repository,
        listOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, allWindows, s13), kind)

    /** Kind 1: the door lock's state comes first, then the states as kind 0 has them without it. */
    constructor(
        client: Pan3ApiClient, doorLocked: MutableState<*>, confirm: Boolean, scope: CoroutineScope, pending: MutableState<*>,
        onMessage: Function1<Any?, Any?>, onFailure: Function1<Any?, Any?>, status: MutableState<*>, repository: Pan3Repository,
        allWindows: MutableState<*>, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>,
        s5: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, s9: MutableState<*>, s10: MutableState<*>, s11: MutableState<*>,
        s13: MutableState<*>, kind: Int,
    ) : this(client, confirm, scope, pending, onMessage, onFailure, status, repository,
        listOf(s1, s2, s3, s4, s5, doorLocked, s7, s8, s9, s10, s11, allWindows, s13), kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val busy = pending as MutableState<Set<String>>
        if (kind == 0) {
            val label = p1 as String
            val mode = when (label) {
                "近光灯" -> "low_beam"
                "位置灯" -> "position"
                "自动" -> "auto"
                else -> "off"
            }
            runRemoteCommand(confirm, scope, busy, { onMessage(it) }, { onFailure(it) }, client, status, repository, states,
                "set_light_mode_$mode", "正在设置$label",
                { client.sendRemoteVehicleCommand("set_light_mode", Lazies.jsonObjectOf(kotlin.Pair("mode", mode)), 60) }, {})
        } else {
            val locked = p1 as Boolean
            runRemoteCommand(confirm, scope, busy, { onMessage(it) }, { onFailure(it) }, client, status, repository, states,
                "set_door_lock", if (locked) "正在锁车" else "正在解锁", { vehicleCommandCoroutine2(0, client, locked) },
                { (states[5] as MutableState<Any?>).value = locked })
        }
        return Unit
    }
}
