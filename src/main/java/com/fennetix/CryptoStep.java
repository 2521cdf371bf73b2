/*
 * A result step that decodes a vehicle operation response through CarOpManager, hands the decoded
 * bytes to a SyncFuture and also returns them.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class CryptoStep implements ResultCallback<byte[], byte[]> {
    public final CarOpManager cipher;
    public final SyncFuture sink;

    public CryptoStep(CarOpManager cipher, SyncFuture sink) {
        this.cipher = cipher;
        this.sink = sink;
    }

    @Override
    public byte[] onSuccess(byte[] value) throws KPPException {
        // If parsing throws KPPException, the sink is never set.
        byte[] response = cipher.parseOperationResponse(value);
        this.sink.set(response);
        return response;
    }
}
