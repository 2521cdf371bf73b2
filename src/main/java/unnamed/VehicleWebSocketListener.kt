/*
 * Turns one OkHttp WebSocket session's callbacks into DiscoveryController calls, each tagged with
 * the epoch gen and the socket, so the controller can tell whether the session is still the
 * current one. onOpen hands the socket to ClientHelloSender. onMessage checks each text frame for
 * current session, size, JSON shape, protocol version and sequence, then sends serverHello to
 * onServerHello and telemetry to the controller. lastSequence is the only state the listener keeps
 * itself. The closing and failure callbacks all end in closeSession with a reason text.
 */
package unnamed

import com.dream.pan3car.DiscoveryController
import com.dream.pan3car.VehicleDesktopServerHelloPayload
import com.dream.pan3car.VehicleDesktopSocketContract
import com.dream.pan3car.VehicleDesktopSocketEnvelope
import com.dream.pan3car.VehicleDesktopSocketMessageType
import com.dream.pan3car.VehicleDesktopSocketRejectionReason
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket

/**
 * One socket session with the head unit at [endpoint], stamped with the connection epoch [gen]:
 * sends the client hello, takes the server hello (accept or refusal) and the telemetry frames, and
 * reports the end of the session. Callbacks of a session that is no longer current are ignored.
 */
class VehicleWebSocketListener(
    private val controller: DiscoveryController,
    private val endpoint: VehicleEndpoint,
    private val gen: Long,
    private val configuration: VehicleDesktopConnectionConfiguration,
) : WebSocketListener() {
    /**
     * The highest sequence accepted so far; it starts at 0, so the first frame needs a sequence of
     * 1 or more. For example, after 5, a second 5 or a 3 is dropped.
     */
    private var lastSequence = 0L

    /** Sends the client hello (ClientHelloSender) and starts the handshake timeout. */
    override fun onOpen(webSocket: WebSocket, response: Response) =
        ClientHelloSender(controller, this, gen, configuration).sendClientHello(webSocket as RealWebSocket, response)

    override fun onMessage(webSocket: WebSocket, text: String) {
        val session = webSocket as RealWebSocket
        // This check runs first, so a stale session's frame does nothing at all, not even a
        // rejection.
        if (!controller.isCurrentSession(gen, session)) return
        // The string length is checked before parsing, so an oversized frame is never parsed; it
        // ends the session.
        if (text.length > VehicleDesktopSocketContract.maximumMessageSize) {
            controller.rejectSession(gen, session, "车机消息过大")
            return
        }
        // A parse error, or a root that is not an object (jsonObject throws), both give null.
        val message = runCatching { CockpitProtocol.JSON.json.parseToJsonElement(text).jsonObject }.getOrNull()
        // A missing, non-primitive or non-integer version gives null, which never equals the
        // contract version, so the frame is treated as an incompatible version.
        val version = runCatching { message?.get("version")?.jsonPrimitive?.int }.getOrNull()
        if (message == null || version != VehicleDesktopSocketContract.version) {
            controller.onRejected(gen, session, VehicleErrorCode.IncompatibleVersion, null)
            return
        }
        // A frame without a readable long sequence is dropped silently, and the session stays
        // open.
        val sequence = runCatching { message["sequence"]?.jsonPrimitive?.long }.getOrNull() ?: return
        // Sequences strictly increase; a repeated or older one is dropped.
        if (sequence <= lastSequence) return
        // The sequence is stored before the payload and type are checked, so a frame with no
        // object payload or an unknown type still uses up its sequence.
        lastSequence = sequence
        val payload = message["payload"] as? JsonObject ?: return
        // Any other type, or a missing one, is ignored.
        when (runCatching { message["type"]?.jsonPrimitive?.content }.getOrNull()) {
            VehicleDesktopSocketMessageType.serverHello -> onServerHello(session, payload)
            VehicleDesktopSocketMessageType.telemetry -> controller.onTelemetryMessage(gen, session, payload)
        }
    }

    private fun onServerHello(session: RealWebSocket, payload: JsonObject) {
        // An exception from either decoding or validated() becomes null, and the session is
        // rejected.
        val hello = runCatching {
            CockpitProtocol.JSON.decodeFromJsonElement(VehicleDesktopServerHelloPayload.serializer(), payload).validated()
        }.getOrNull()
        if (hello == null) {
            controller.rejectSession(gen, session, "车机serverHello无效")
            return
        }
        if (!hello.accepted) {
            // Any reason not listed here, or none, maps to Unknown; the raw reason goes along as
            // well.
            val code = when (hello.reason) {
                VehicleDesktopSocketRejectionReason.incompatibleVersion -> VehicleErrorCode.IncompatibleVersion
                VehicleDesktopSocketRejectionReason.vinMismatch -> VehicleErrorCode.VinMismatch
                VehicleDesktopSocketRejectionReason.vehicleIdentityUnavailable -> VehicleErrorCode.VehicleIdentityUnavailable
                VehicleDesktopSocketRejectionReason.busy -> VehicleErrorCode.Busy
                else -> VehicleErrorCode.Unknown
            }
            controller.onRejected(gen, session, code, hello.reason)
            return
        }
        // Under controller.lock, only the first accepted hello is stored and turns telemetry on; a
        // later accepted hello leaves the stored hello and the timestamp unchanged.
        synchronized(controller.lock) {
            if (controller.serverHello == null) {
                controller.serverHello = hello
                controller.telemetryState.active = true
                controller.telemetryState.timestamp = System.currentTimeMillis()
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // The peer's close is answered with normal closure code 1000 before the end is reported.
        webSocket.close(1000, null)
        controller.closeSession(gen, webSocket as RealWebSocket, reason.ifBlank { "车机断开连接" })
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // This reports the end the same way as onClosing, with the same fallback for a blank
        // reason.
        controller.closeSession(gen, webSocket as RealWebSocket, reason.ifBlank { "车机断开连接" })
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // A Throwable without a message is reported with the fallback text.
        controller.closeSession(gen, webSocket as RealWebSocket, t.message ?: "车机连接失败")
    }
}
