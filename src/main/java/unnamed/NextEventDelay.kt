/*
 * Waits until the earlier of the repository's charge and preheat times, then refreshes the
 * repository and runs performAction with the given inputs.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class NextEventDelay(
    private val repository: VehicleControlRepository,
    private val action: (String) -> Unit,
    private val inputA: MutableStateFlow<Boolean?>,
    private val inputB: MutableStateFlow<Boolean?>,
    private val inputC: MutableStateFlow<Boolean?>,
    private val onDone: (Boolean) -> Unit,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        val nextEvent = listOfNotNull(repository.chargeTime.value, repository.preheatTime.value).minOrNull()
        val nextEventNotNull = nextEvent ?: return
        // Past times clamp to zero. For example, an event 10 s ahead waits 10,250 ms, and a past
        // event waits 250 ms.
        val runNow = maxOf(nextEventNotNull.toEpochMilli() - System.currentTimeMillis(), 0L)
        delay(runNow + 250L)
        repository.refresh()
        performAction(repository, action, inputA, inputB, inputC, onDone, false)
    }
}
