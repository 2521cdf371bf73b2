/*
 * Handles a failed car operation send. Every exception is logged; a BusyException only logs that
 * the previous operation is still pending, while any other exception is passed to the owning
 * CarOpManager as a KPPException, with non-KPP exceptions replaced by code 9002003.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BusyException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class CarOpFailureHandler implements FailureCallback {
    public final CarOpManager owner;

    public CarOpFailureHandler(CarOpManager owner) {
        this.owner = owner;
    }

    @Override
    public Object onFailure(Exception e) {
        e.printStackTrace();
        AppLogger.logErrorWithCause("CarOpManager", "Send operation fail", e);
        if (e instanceof BusyException) {
            AppLogger.logError("CarOpManager", "Waiting last operation");

        } else {
            this.owner.onOperationFailure(e instanceof KPPException
                    ? (KPPException) e
                    : new KPPException(9002003, "Operate failed"));
        }
        return null;
    }
}
