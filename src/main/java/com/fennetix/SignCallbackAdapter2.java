/*
 * Binder callback that completes a SyncFuture for a signing request. On success it stores the
 * signature in slot 0 of the caller's array and sets the future with null. On failure it logs the
 * exception and sets it on the future.
 */
package com.fennetix;

import com.fennetix.kppnfc.applet.KppApplet;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SignCallbackAdapter2 extends MessageCallback.Stub {
    public final byte[][] signatures;
    public final SyncFuture callback;

    public SignCallbackAdapter2(KppApplet kppApplet, byte[][] message, SyncFuture result) {
        this.signatures = message;
        this.callback = result;
    }

    @Override
    public void onSuccess(byte[] message) {
        AppLogger.logError(KppApplet.logTag, Builders.newBuilder("sign success: ").append(HexUtil.toHexString(message)).toString());
        // Slot 0 is filled before the future is set, so a caller that reads the array after
        // waiting on the future finds the signature there.
        this.signatures[0] = message;
        this.callback.set((Object) null);
    }

    @Override
    public void onFailure(KPPException exception) {
        String aLogTag = KppApplet.logTag;
        Builders.logException(exception, Builders.newBuilder("sign fail: "), aLogTag);
        this.callback.setException(exception);
    }
}
