/*
 * Both functions wrap the callback in a ConditionalLaunchJob and pass it to runGated. The first
 * works out the job's retry flag from the host's readiness and validity, and the second passes its
 * flags straight through with mode 1.
 */
package unnamed

public suspend fun StateFlowHost.RetryingGateCoroutine(
    retryOnFail: Boolean, 
    forceRetry: Boolean, 
    callback: suspend () -> Unit
) {
    // Retry only when the host is not both ready and valid
    val needsRetry = (!this.isReady() || !this.isValid()) && retryOnFail
    this.runGated(forceRetry, ConditionalLaunchJob(needsRetry, forceRetry, this, null, callback, 0))
}

public suspend fun StateFlowHost.RetryingGateCoroutineRetry(
    retryOnFail: Boolean, 
    forceRetry: Boolean, 
    callback: suspend () -> Unit
) {
    this.runGated(retryOnFail, ConditionalLaunchJob(forceRetry, retryOnFail, this, null, callback, 1))
}
