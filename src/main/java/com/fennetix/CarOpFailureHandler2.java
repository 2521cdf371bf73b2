/*
 * Failure step for car operations. A non-KPP error is rethrown unchanged. A KPPException becomes a
 * delayed retry promise while the vehicle is running; otherwise it is rethrown as a new
 * KPPException with the same code and description.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

public class CarOpFailureHandler2 implements FailureCallback {

    public final CarOpManager carOpManager;

    public CarOpFailureHandler2(CarOpManager carOpManager) {
        this.carOpManager = carOpManager;
    }

    @Override
    public Object onFailure(Exception error) throws Exception {
        AppLogger.logInfo("CarOpManager", "error occurred!");
        if (!(error instanceof KPPException)) {
            throw error;
        }
        final KPPException exception = (KPPException) error;
        if (carOpManager.service.isVehicleRunning()) {
            return new Promise<>(new DelayedRetryCallback(this, exception));
        }
        // A new exception is built here, so the original's stack trace is not carried over.
        throw new KPPException(exception.getCode(), exception.getDescription());
    }
}
