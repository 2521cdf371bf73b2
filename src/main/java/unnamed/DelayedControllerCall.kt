/*
 * Thin suspend wrappers over the service's controller: syncAfterDelay waits three seconds before
 * syncing the official session, and the others forward directly.
 */
package unnamed

import com.dream.pan3car.DigitalKeyService
import kotlinx.coroutines.delay

class DelayedControllerCall(private val service: DigitalKeyService) {
    suspend fun syncAfterDelay() {
        delay(3000L)
        service.controller.syncOfficialSession()
    }

    suspend fun ensureFresh() {
        service.controller.ensureFresh()
    }

    suspend fun connectAndReport() {
        service.controller.connectAndReport()
    }
}
