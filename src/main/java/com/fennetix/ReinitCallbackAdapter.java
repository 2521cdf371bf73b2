/*
 * Handles a background re-initialisation of the KPP service. On success it starts auto-login using
 * the service's build info and model name. Any request for a root CA is refused with an error.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.EmulatorHostApduService;

public class ReinitCallbackAdapter extends KPPSdkInitCallback2.Stub {
    public final KppManager service;
    public final KppServiceConnection owner;

    public ReinitCallbackAdapter(KppServiceConnection owner, KppManager service) {
        this.owner = owner;
        this.service = service;
    }

    @Override
    public void onSuccess() throws RemoteException {
        Logger2.logDebug(EmulatorHostApduService.tag, "KPP service reinitialized");

        service.autoLogin(service.getBuildInfo(), service.getModelName(), new AutoLoginCallback3(this));
    }

    @Override
    public void onReady(AuthResultListener callback) throws RemoteException {
        // The requester gets error code -1, so in this path it never receives a root CA.
        callback.onError(-1, "Init from background, can't get root CA");
    }

    @Override
    public void onFailure(KPPException kppException) {

    }

}
