/*
 * Failure callback for an automatic secure-session build that logs the error and fails the
 * CarOpManager's operation. A KPPException is passed through unchanged, and any other exception is
 * wrapped as code 9002003. It always returns null.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SecureSessionFailureHandler implements FailureCallback {

    public final CarOpManager operator;

    public SecureSessionFailureHandler(CarOpManager operator) {
        this.operator = operator;
    }

    @Override
    public Object onFailure(Exception e) {
        AppLogger.logErrorWithCause("CarOpManager", "auto build secure session fail", e);
        KPPException kppException = e instanceof KPPException ? (KPPException) e : new KPPException(9002003, "Operate failed");
        operator.onOperationFailure(kppException);
        return null;
    }

}
