/*
 * Completes the car operation once a send succeeds: the response bytes are logged in hex at debug
 * level and handed to finishOperation.
 */
package com.fennetix;

public class SendOperationCallback implements ResultCallback {
    public final CarOpManager owner;

    public SendOperationCallback(CarOpManager owner) {
        this.owner = owner;
    }

    @Override
    public Object onSuccess(Object data) {
        // The result is cast to byte[], so any other type throws ClassCastException.
        byte[] responseData = (byte[]) data;
        AppLogger.logInfo("CarOpManager", "Send operation success");
        AppLogger.logDebug("CarOpManager", "" + HexUtil.bytesToHexString(responseData));
        owner.finishOperation(responseData);
        return null;
    }
}
