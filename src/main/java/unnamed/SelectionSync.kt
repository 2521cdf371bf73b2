/*
 * Repeatedly awaits a Main event pass and then a Final one, keeping the shared selected and target
 * refs on the candidate with the selected index. It stops when every candidate is released, any is
 * consumed or out of bounds, or no candidate is flagged selected.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionSync(
    private val selectedRef: Ref.ObjectRef<Candidate>,
    private val targetRef: Ref.ObjectRef<Candidate?>,
) {
    suspend fun DelegatingDensity3.run() {
        var search1 = startSuspend(EventPass.Main)
        var allMatch1 = false

        fun firstPassMatch(): Boolean {
            return search1.candidates.all { isReleased(it) } ||
                search1.candidates.any { it.isConsumed || isOutOfBounds(it, density.size, centerOffset()) }
        }

        allMatch1 = firstPassMatch()

        // The Main-pass result is checked before the Final pass is awaited, and each loop
        // iteration repeats this Main-then-Final order.
        var search2: SearchResult = startSuspend(EventPass.Final)
        while (true) {
            // A change consumed in the final pass also ends the loop.
            val allMatch2 = search2.candidates.any { it.isConsumed }
            if (allMatch2) {
                allMatch1 = true
            }
            val selected = selectedRef.element
            if (itemMatch(search1, selected.index)) {
                val match = search1.candidates.firstOrNull { it.selected }
                if (match != null) {
                    selectedRef.element = match
                    targetRef.element = match
                } else {
                    allMatch1 = true
                }
            } else {
                // The target becomes null when no candidate has the selected index; selectedRef is
                // left unchanged.
                targetRef.element = search1.candidates.firstOrNull { it.index == selected.index }
            }
            if (allMatch1) {
                break
            }
            search1 = startSuspend(EventPass.Main)
            allMatch1 = firstPassMatch()
            search2 = startSuspend(EventPass.Final)
        }
    }
}
