/*
 * Turns a failed car operation into a KPPException for CarOpManager.onOperationFailure and always
 * returns null. The checks run in order: no current connection gives a disconnect code, a
 * BusyException gives a waiting code, a KPPException is passed through unchanged, and anything
 * else becomes a generic operate-failed code.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BusyException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class OperateFailureHandler implements FailureCallback {
  public final CarOpManager callback;

    public OperateFailureHandler(final CarOpManager CarOpManager) {
        this.callback = CarOpManager;
    }

    @Override
    public Object onFailure(Exception e) {
        String tag = "CarOpManager";
        e.printStackTrace();
        AppLogger.logErrorWithCause(tag, "Send operation fail", e);
        // This check comes first, so with no connection even a BusyException or a KPPException is
        // reported as a disconnect.
        if (ByteUtils.getConnection() == null) {
            AppLogger.logError(tag, "Active or accidental disconnect,return");
            this.callback.onOperationFailure(new KPPException(7015001, "ble disconnected"));
            return null;
        }
        if (e instanceof BusyException) {
            // BLE is waiting for last operation
            AppLogger.logError(tag, "Waiting last operation");
            this.callback.onOperationFailure(new KPPException(9001004, "Waiting last operation"));
            return null;
        }
        String description = "Operate failed";
        if(e instanceof KPPException) {
            this.callback.onOperationFailure((KPPException) e);
        } else {
            this.callback.onOperationFailure(new KPPException(9002003, description));
        }
        return null;
    }
}
