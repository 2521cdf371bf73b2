/*
 * Handler callback for both ends of an RSSI bridge. kind 0 runs in DigitalKeyRssiBridgeService: it
 * takes read requests carrying a reply Messenger, a request id and a Bluetooth address, and starts
 * at most one read at a time. Other kinds run in RssiBridgeClient: they match a reply to the
 * active request id, report its status, and resume the pending read with an RSSI or null.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.dream.pan3car.DigitalKeyRssiBridgeService;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class RssiMessageHandler implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public RssiMessageHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                DigitalKeyRssiBridgeService digitalKeyRssiBridgeService = (DigitalKeyRssiBridgeService) obj;
                int protocolVersion = DigitalKeyRssiBridgeService.protocolVersion;
                msg.getClass();
                // Only message code 1 sent from this process's own uid is accepted. Anything else
                // is ignored but still counted as handled.
                if (msg.what == 1 && msg.sendingUid == android.os.Process.myUid()) {
                    Messenger messenger = msg.replyTo;
                    int requestId = msg.arg1;
                    String address = msg.getData().getString("address");
                    // A request with no reply Messenger, no address or an invalid Bluetooth
                    // address is dropped without any reply.
                    if (messenger != null && address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
                        // bound allows only one read at a time. A second request gets a
                        // ListenerBusy status and the running read is left alone.
                        if (digitalKeyRssiBridgeService.bound) {
                            DigitalKeyRssiBridgeService.sendStatus(messenger, requestId, null, RssiStatus.ListenerBusy, null);
                        } else {
                            // bound is set before read starts, so any request handled after this
                            // point sees the service as busy.
                            digitalKeyRssiBridgeService.bound = true;
                            digitalKeyRssiBridgeService.read(address, messenger, requestId);
                        }
                    }
                }
                // Returning true stops Handler from passing the message on to its own
                // handleMessage.
                return true;
            default:
                RssiBridgeClient client = (RssiBridgeClient) obj;
                msg.getClass();
                // Replies with code 1 whose arg1 is not the active request id are ignored, so late
                // answers to older requests cannot resume the current read.
                if (msg.what == 1 && msg.arg1 == client.activeRequestId) {
                    CancellableContinuation continuationHandle = client.pendingRead;
                    if (continuationHandle != null && continuationHandle.isActive()) {
                        // A missing state (-1) or an index outside RssiStatus.VALUES becomes
                        // Failed.
                        RssiStatus rssiStatus = (RssiStatus) CollectionsKt.getOrNull(RssiStatus.VALUES, msg.getData().getInt("state", -1));
                        if (rssiStatus == null) {
                            rssiStatus = RssiStatus.Failed;
                        }
                        int count = msg.getData().getInt("count", -1);
                        // A missing or negative count is reported as null.
                        Integer numValueOf = count < 0 ? null : Integer.valueOf(count);
                        client.reportStatus(rssiStatus, numValueOf);
                        // pendingRead is read again after reportStatus, and resuming is skipped if
                        // it is now null.
                        CancellableContinuation continuationHandle2 = client.pendingRead;
                        if (continuationHandle2 != null) {
                            // A missing rssi falls back to 127, which lies outside the accepted
                            // range and so resumes with null.
                            int rssi = msg.getData().getInt("rssi", 127);
                            Integer rssiValue = rssi;
                            // The RSSI is passed on only when the status is Ready and −110 ≤ rssi
                            // < −19. For example, −60 gives −60, while −19, −111 or any non-Ready
                            // status gives null.
                            continuationHandle2.resumeWith(rssiStatus != RssiStatus.Ready || -110 > rssi || rssi >= -19 ? null : rssiValue);
                        }
                        // Clearing pendingRead means a repeated reply for the same request finds
                        // nothing active and cannot resume twice.
                        client.pendingRead = null;
                    }
                }
                return true;
        }
    }
}
