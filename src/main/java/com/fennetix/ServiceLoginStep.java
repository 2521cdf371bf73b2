/*
 * Chain step that passes the previous step's String result, with the stored service and auth type,
 * to KPPService.fetchDkdCert and returns what it gives for the next step.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.service.KPPService;

import org.json.JSONException;

public class ServiceLoginStep implements ResultCallback {
    public final AuthType authType;
    public final KPPService service;

    public ServiceLoginStep(KPPService service, AuthType authType) {
        this.service = service;
        this.authType = authType;
    }

    @Override
    public Object onSuccess(Object o) throws RemoteException, JSONException {
        // A result that is not a String fails the cast; RemoteException and JSONException from the
        // fetch propagate out.
        return KPPService.fetchDkdCert(this.service, (String) o, this.authType);
    }
}
