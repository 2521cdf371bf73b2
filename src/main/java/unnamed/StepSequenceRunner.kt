/*
 * Runs the steps in array order and dispatches each one by kind, passing its array position.
 */
package unnamed

class StepSequenceRunner(
    private val steps: Array<StepKind>,
    private val stepExecutor: StepExecutor,
    private val stepState: StepState,
) {
    suspend fun run() {
        var index = 0
        for (step in steps) {
            val currentIndex = index
            index += 1
            when (step.ordinal) {
                // Kind 0 does nothing but still uses an index, so in [0, 1] the primary step gets
                // index 1.
                0 -> {}
                1 -> stepExecutor.runPrimary(stepState, currentIndex)
                2 -> stepExecutor.runSecondary(stepState, currentIndex)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
