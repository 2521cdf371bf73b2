package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Checks the car's answer to SK end; the session is then complete.
 */
public class SkEndSuccessStep implements ResultCallback {
    public final CarOpManager carOp;

    public SkEndSuccessStep(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public Object onSuccess(Object result) throws KPPException {
        carOp.parseSkEndResponse((byte[]) result);
        carOp.secureSession.setSkEndReady(false);
        carOp.secureSession.setHasSecureSession(true);
        return null;
    }
}
