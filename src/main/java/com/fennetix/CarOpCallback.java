/*
 * Result callback for a car operation that logs the response bytes as hex and resolves the stored
 * promise with the same byte array.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class CarOpCallback implements ResultCallback<byte[], Object> {

    public final Promise promise;

    public CarOpCallback(CarOpManager carOpManager, Promise promise2) {
        this.promise = promise2;
    }

    @Override
    public Object onSuccess(byte[] response) {
        AppLogger.logDebug("CarOpManager", "" + HexUtils.bytesToHexString(response));
        this.promise.resolveDirect(response);
        return null;
    }
}
