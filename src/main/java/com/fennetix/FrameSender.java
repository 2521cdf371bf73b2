/*
 * Sends one frame per call and checks the vehicle's acknowledgement. The shared AtomicInteger
 * holds the index of the next frame to send. Each accepted response reports progress and advances
 * the index. The returned promise resolves to a filled MaybeResult once the last frame is
 * acknowledged, or to MaybeResult.EMPTY while frames remain. A malformed or error response fails
 * it with 14001001.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

public class FrameSender implements ResultCallback<AtomicInteger, Promise<MaybeResult<Void>>> {
    public final byte[][] frames;
    public final BleConnectionManager owner;
    public final BleOtaStatusCallback2 listener;

    public FrameSender(BleConnectionManager owner, byte[][] frames, BleOtaStatusCallback2 listener) {
        this.owner = owner;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public Promise<MaybeResult<Void>> onSuccess(AtomicInteger input) {
        ChunkRequest chunkRequest = new ChunkRequest(BleConnectionManager.getConnectedDevice(owner));
        Promise<byte[]> responsePromise = chunkRequest.promise =
                ((BleAuthDataGenerator) owner.bleDeviceConnected.lockCallback).sendRequest(
                        0xA0,
                        frames[input.get()],
                        100,
                        true,
                        chunkRequest
                );
        chunkRequest.timeoutTask = new NoResponseTask2(this, chunkRequest);
        chunkRequest.start();

        BleOtaStatusCallback2 listener = this.listener;
        byte[][] frames = this.frames;
        return responsePromise.thenMap(response -> {
            final int ACK_SUCCESS = 0x0000;
            final int FACTORY_MODE = 0x0023;

            if (response.length < 2) {
                throw new KPPException(14001001, "Response too short");
            }
            if (response[0] != 0x02) {
                throw new KPPException(14001001,
                        String.format("Vehicle report wrong command %02x", response[0]));
            }
            // With status 0x23 and at least six bytes, bytes 2 to 5 hold a little-endian frame
            // index, counted from 1, to continue from. Setting the counter to index-2 lets the
            // shared progress and increment steps below land on index-1. For example, index 5
            // reports progress 4 and sends frames[4] next, and index frames.length+1 ends the
            // transfer.
            if (response[1] == FACTORY_MODE && response.length >= 6) {
                // the vehicle reports the frame index to continue from
                int index = ByteBuffer.wrap(response, 2, 4)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .getInt();
                if (index < 1 || index - 1 > frames.length) {
                    throw new KPPException(14001001,
                            String.format("Vehicle report invalid frame index %d", index));
                }
                input.set(index - 2);
            } else if (response[1] != ACK_SUCCESS) {
                throw new KPPException(
                        14001001,
                        String.format("Vehicle report error %02x", response[1])
                );
            }

            // A listener failure is only logged, so it cannot stop the transfer.
            try {
                listener.onProgress(input.get() + 1, frames.length);
            } catch (Exception e) {
                AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Callback fail", e);
            }
            // Completion is checked after incrementing, so with 3 frames the acknowledgement of
            // frames[2] ends the loop.
            if (input.incrementAndGet() == frames.length) {
                return new MaybeResult<>(null);
            }

            return MaybeResult.EMPTY;
        });
    }
}
