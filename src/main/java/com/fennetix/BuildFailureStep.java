package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Reports a failed build; an error that is not a KPPException becomes 9002003.
 */
public class BuildFailureStep implements FailureCallback {
    public final CarOpManager carOp;

    public BuildFailureStep(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public Object onFailure(Exception e) {
        AppLogger.logErrorWithCause("CarOpManager", "build secure session fail", e);
        carOp.onBuildSecureSessionFailure(e instanceof KPPException ? (KPPException) e : new KPPException(9002003, e.getMessage()));
        return null;
    }
}
