package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * After SK begin, certifies the device's DK to the car.
 */
public class BeginSkStep implements ResultCallback {
    public final CarOpManager carOp;

    public BeginSkStep(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public Object onSuccess(Object result) {
        return carOp.waitForSecureSession();
    }
}
