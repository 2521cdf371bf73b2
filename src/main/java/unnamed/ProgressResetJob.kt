/*
 * Resets the given progress handler to zero whenever run is called.
 */
package unnamed

class ProgressResetJob(
    private val progress: ProgressHandler,
    private val mode: Int,
) {
    suspend fun run() {
        progress.setProgress(0f)
    }
}
