package com.fennetix;

/**
 * Logs a failed SK end and passes the error on.
 */
public class SkEndFailureStep implements FailureCallback {
    public final CarOpManager carOp;

    public SkEndFailureStep(CarOpManager carOp) {
        this.carOp = carOp;
    }

    @Override
    public Object onFailure(Exception e) throws Exception {
        AppLogger.logErrorWithCause("CarOpManager", "Sk end failed", e);
        throw e;
    }
}
