/*
 * Failure step that always rethrows as a KPPException. A KPPException keeps its code and message,
 * while any other exception becomes code 7003001 with its own message.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class KppExceptionMapper implements FailureCallback {
    public KppExceptionMapper(CarOpManager manager) {
    }

    @Override
    public Object onFailure(Exception e) throws KPPException {
        if (e instanceof KPPException) {
            KPPException kppException = (KPPException) e;
            throw new KPPException(kppException.getCode(), e.getMessage());
        }
        throw new KPPException(7003001, e.getMessage());
    }
}
