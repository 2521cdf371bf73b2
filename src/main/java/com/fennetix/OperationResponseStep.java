/*
 * Promise step that takes the raw bytes an operation received and returns whatever
 * CarOpManager.receiveOperationResponse makes of them.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Opens the car's answer to an operation.
 */
public class OperationResponseStep implements ResultCallback {
    public final CarOpManager carOp;

    public OperationResponseStep(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public Object onSuccess(Object result) throws KPPException {
        // The result must be a byte array, or the cast throws; a KPPException from decoding passes
        // on down the chain.
        return carOp.receiveOperationResponse((byte[]) result);
    }
}
