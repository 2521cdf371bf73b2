/*
 * Finds the controller for the service and gives it the caller's session job. It then returns the
 * controller's applyProximityConfig response for the request, timeout and options.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.DigitalKeyService
import com.dream.pan3car.sessionJob
import kotlinx.coroutines.currentCoroutineContext

/** Runs a controller request while the controller holds the caller's job. */
class DigitalKeyFetchJob(
    private val service: DigitalKeyService,
    private val request: CommandRequest,
    private val timeoutMillis: Long,
    private val options: CommandParams,
) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse {
        val controller = DigitalKeyController.forService(service)
        // This is null when the caller's context holds no element under JobKeys.session.
        controller.sessionJob = currentCoroutineContext()[JobKeys.session] as SessionJob?
        try {
            return controller.applyProximityConfig(request, timeoutMillis, options)
        } finally {
            // Because this is in finally, the controller drops the caller's job after success,
            // failure or cancellation.
            controller.sessionJob = null
        }
    }
}
