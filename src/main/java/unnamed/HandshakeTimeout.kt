package unnamed

import com.dream.pan3car.DiscoveryController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.internal.ws.RealWebSocket

/**
 * The cockpit socket's handshake timeout (shrunk suspend lambda, kind 1), as ClientHelloSender launches it
 * after the client hello: after 5 seconds, closes only a session that is still current and not already closed.
 */
class HandshakeTimeout(
    private val client: DiscoveryController,
    private val generation: Long,
    private val session: RealWebSocket,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5_000L)
        if (client.isCurrentSession(generation, session) && synchronized(client.lock) { !client.closed }) {
            client.closeSession(generation, session, "车机握手或首帧超时")
        }
    }
}
