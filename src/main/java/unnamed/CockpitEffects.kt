package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Date
import kotlin.coroutines.Continuation

/** Keeps the cockpit clock's date current: a new Date at the start of every minute. */
class TickerEffect(
    private val now: State<Date>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L - System.currentTimeMillis() % 60_000L)
            (now as MutableState<Date>).value = Date()
        }
    }
}

/** The cockpit's entrance: the map shows alone for a moment, then the details settle in (at once when skipped). */
class CockpitContentLambda(
    private val skipEntrance: State<Boolean>,
    private val entranceState: MutableState<SettleState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!skipEntrance.value) delay(900L)
        entranceState.value = SettleState.Settled
    }
}

/** When the entrance is to be skipped, the cockpit goes straight to Settled. */
class ReschedulePolicyJob(
    private val skipEntrance: Boolean,
    private val entranceState: MutableState<SettleState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (skipEntrance) entranceState.value = SettleState.Settled
    }
}
