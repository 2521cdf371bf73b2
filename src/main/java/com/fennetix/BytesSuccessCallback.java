/*
 * Success half of a CarOpManager byte request, paired with BytesFailureCallback around one
 * Promise.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

// Logs the received bytes and resolves the promise with them
public class BytesSuccessCallback implements ResultCallback {

    public final Promise promise;

    public BytesSuccessCallback(CarOpManager carOpManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public Object onSuccess(Object result) {
        // result must be a byte array; any other type throws ClassCastException before the promise
        // settles.
        byte[] data = (byte[]) result;
        AppLogger.logDebug("CarOpManager", "" + HexUtils.bytesToHexString(data));
        promise.resolveDirect(data);
        // The byte array reaches the caller through the promise; the return value carries nothing.
        return null;
    }
}
