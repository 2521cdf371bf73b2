package unnamed;

import com.dream.pan3car.DesktopClient;
import com.dream.pan3car.VehicleDesktopClientHelloPayload;
import com.dream.pan3car.VehicleDesktopSocketEnvelope;

import java.util.concurrent.ConcurrentHashMap;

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

	/**
	 * Kind 3 leaves client unset and stores a ConcurrentHashMap. sendClientHello needs the
	 * four-argument constructor, because it casts client and clientInfo.
	 */
	public ClientHelloSender(int kind) {
		switch (kind) {
			case 3:
				this.clientInfo = new ConcurrentHashMap(16);
				return;

			default:
				this.client = new ci1();
				this.clientInfo = new ci1();
				return;
		}
	}

	public ClientHelloSender(DesktopClient client, bo3 callback, long connectionId, go3 clientInfo) {
		this.client = client;
		this.connectionId = connectionId;
		this.clientInfo = clientInfo;
	}

	public ClientHelloSender(String value) {
		this.clientInfo = value;
	}

	public void sendClientHello(RealWebSocket ws, Response response) {
		DesktopClient client = (DesktopClient) this.client;
		long connectionId = this.connectionId;
		go3 clientInfo = (go3) this.clientInfo;

		// A socket that no longer belongs to the current session is dropped silently, with no
		// state change.
		if (!client.isCurrentSession(connectionId, ws)) {
			return;
		}

		client.updateState(new ap3(DesktopConnectionState.Handshaking));

		VehicleDesktopSocketEnvelope envelope = new VehicleDesktopSocketEnvelope<>(0, "clientHello", 1L, System.currentTimeMillis(),
				new VehicleDesktopClientHelloPayload(clientInfo.b, clientInfo.a, clientInfo.c), 1, null);

		Object encoded;

		try {
			encoded = fp3.a.d((KSerializer) VehicleDesktopSocketEnvelope.Companion.serializer(VehicleDesktopClientHelloPayload.Companion.serializer()),
					envelope);

		} catch (Throwable e) {
			encoded = new Result.Failure(e);
		}

		// An encoding failure becomes null and falls through to rejectSession.
		if (encoded instanceof Result.Failure) {
			encoded = (String) null;
		}

		String s = (String) encoded;
		if (s != null) {
			byte[] bytes = s.getBytes(yu.a);
			bytes.getClass();

			// Messages over 65536 bytes in yu.a are rejected in the same way as encoding failures.
			if (bytes.length <= 65536) {
				zq empty = zq.d_3;
				zq frame = vh2.s(s);
				boolean closeRequired = false;

				synchronized (ws) {
					// A socket with t or q set is closed rather than written to.
					if (!ws.t && !ws.q) {

						long queuedBytes = ws.p;
						byte[] frameBytes = frame.a;
						int frameSize = frameBytes.length;
						// Refuse to queue more than 16 MiB of outgoing data
						if (queuedBytes + frameSize > 16777216L) {
							closeRequired = true;
							ws.b(1001, (String) null);

						} else {

							ws.p = queuedBytes + frameSize;
							ws.o.add(new wi2(frame));
							ws.f();
							closeRequired = false;
						}

					} else {
						closeRequired = true;
					}
				}

				if (!closeRequired) {
					// Any earlier hintJob receives f(null) before being replaced. Both steps
					// happen under client.lock.
					synchronized (client.lock) {
						gc1 hintJob = client.hintJob;
						if (hintJob != null) {
							hintJob.f(null);
						}
						client.hintJob = BuildersKt.launch(
								client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
								new vn3(client, connectionId, ws, null, 1));
					}
				} else {
					// Queueing failed after the handshake started, so the session is closed, not
					// rejected.
					client.closeSession(connectionId, ws, "clientHello 发送失败");
				}
				return;
			}
		}

		client.rejectSession(connectionId, ws, "\u65e0\u6cd5\u751f\u6210\u63e1\u624b\u6d88\u606f");
	}
}
