/*
 * Sends the opening handshake message on a newly opened web socket for a discovery session.
 * sendClientHello first checks that the socket still belongs to the controller's current session,
 * posts a Handshaking event, then serialises an envelope carrying the client id, VIN hash and app
 * version. A send the socket accepts replaces any running hint job, under the controller's lock,
 * with a handshake-timeout coroutine. A refused send closes the session, and a failed or oversized
 * encoding rejects it. The fields are typed Object and cast back on each call, so sendClientHello
 * relies on the values set by the four-argument constructor.
 */
package unnamed;

import com.dream.pan3car.DiscoveryController;
import com.dream.pan3car.VehicleDesktopClientHelloPayload;
import com.dream.pan3car.VehicleDesktopSocketEnvelope;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.Job;

import kotlinx.serialization.KSerializer;
import kotlin.Result;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

public final class ClientHelloSender {
	public Object client;
	public final Object clientInfo;
	public long connectionId;

	public ClientHelloSender(DiscoveryController client, VehicleWebSocketListener callback, long connectionId, VehicleDesktopConnectionConfiguration clientInfo) {
		this.client = client;
		this.connectionId = connectionId;
		this.clientInfo = clientInfo;
	}

	public ClientHelloSender(String value) {
		this.clientInfo = value;
	}

	public void sendClientHello(RealWebSocket ws, Response response) {
		DiscoveryController client = (DiscoveryController) this.client;
		long connectionId = this.connectionId;
		VehicleDesktopConnectionConfiguration clientInfo = (VehicleDesktopConnectionConfiguration) this.clientInfo;

		// Returns with no effect when the id or socket no longer match the controller's current
		// session, so a callback from a replaced socket changes nothing.
		if (!client.isCurrentSession(connectionId, ws)) {
			return;
		}

		client.postEvent(new ConnectingEvent(DesktopConnectionState.Handshaking));

		// The envelope gets the fixed leading values 1 and 1L, the message type and the current
		// wall-clock time in milliseconds.
		VehicleDesktopSocketEnvelope envelope = new VehicleDesktopSocketEnvelope<>(1, "clientHello", 1L, System.currentTimeMillis(),
				new VehicleDesktopClientHelloPayload(clientInfo.clientId, clientInfo.vinHash, clientInfo.appVersion));

		Object encoded;

		try {
			encoded = fp3.a.d((KSerializer) VehicleDesktopSocketEnvelope.Companion.serializer(VehicleDesktopClientHelloPayload.Companion.serializer()),
					envelope);

		} catch (Throwable e) {
			// Any throwable from serialisation is folded into a Result.Failure and then into a
			// null string, so every encoding failure ends in rejectSession at the bottom.
			encoded = new Result.Failure(e);
		}

		if (encoded instanceof Result.Failure) {
			encoded = (String) null;
		}

		String s = (String) encoded;
		if (s != null) {
			// The limit counts UTF-8 bytes, not characters: for example, 30000 characters that
			// each take three bytes make 90000 bytes and fail the check.
			byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
			bytes.getClass();

			// Messages over 65536 bytes in UTF-8 are rejected in the same way as encoding failures.
			if (bytes.length <= 65536) {
				boolean closeRequired = false;

				// RealWebSocket.send: a socket that is closing or failed is closed rather than written to.
				// Refuse to queue more than 16 MiB of outgoing data
				closeRequired = !ws.send(s);

				if (!closeRequired) {
					// Cancelling the old job and storing the new one both happen under
					// client.lock, so other holders of that lock never see the old job replaced
					// halfway.
					synchronized (client.lock) {
						Job hintJob = client.hintJob;
						if (hintJob != null) {
							hintJob.cancel(null);
						}
						client.hintJob = BuildersKt.launch(
								client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
								new HandshakeTimeout(client, connectionId, ws, null, 1));
					}
				} else {
					// A refused send closes the session, while encoding problems fall through and
					// reject it instead.
					client.closeSession(connectionId, ws, "clientHello 发送失败");
				}
				return;
			}
		}

		// Reached only on a null encoding or an oversized message; both send outcomes return
		// before this point.
		client.rejectSession(connectionId, ws, "\u65e0\u6cd5\u751f\u6210\u63e1\u624b\u6d88\u606f");
	}
}
