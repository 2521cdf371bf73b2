/*
 * Passes a successful result, cast to a byte array, to onResponse of the owning task's request and
 * returns null.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ResponseForwarder implements ResultCallback {

    public final VehicleCertifyTask owner;

    public ResponseForwarder(VehicleCertifyTask vehicleCertifyTask) {

        owner = vehicleCertifyTask;
    }

    @Override
    public Object onSuccess(Object obj) throws KPPException {
        byte[] response = (byte[]) obj;
        owner.request.onResponse(response);
        return null;
    }
}
