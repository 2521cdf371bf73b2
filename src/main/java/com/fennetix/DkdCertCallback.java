/*
 * Settles one Promise from an enrollment listener. A received certificate is installed through
 * KPPService.installDkd before the promise resolves with null, so anyone waiting sees it already
 * installed. An install KPPException rejects the promise, and so do an enroll failure and an
 * error, each with its own KPPException. The root CA callbacks do nothing, so they never settle
 * it.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;

/**
 * Receives the device key certificate the app enrolled, installs it and settles the promise.
 */
public class DkdCertCallback extends AuthResultListener.Stub {
    public final KPPService service;
    public final AuthType type;
    public final Promise promise;

    public DkdCertCallback(KPPService service, AuthType type, Promise promise) {
        this.service = service;
        this.type = type;
        this.promise = promise;
    }

    @Override
    public void onEnrollSuccess(String dkdCert) {
        try {
            KPPService.installDkd(service, dkdCert, type);
            promise.resolveDirect(null);
        } catch (KPPException e) {
            promise.rejectDirect(e);
        }
    }

    @Override
    public void onEnrollFailure(int code, String message) {
        promise.rejectDirect(new KPPException(code, message));
    }

    @Override
    public void onError(int code, String message) {
        promise.rejectDirect(new KPPException(code, message));
    }

    @Override
    public void onGetRootCASuccess(String[] rootCAs) {
    }

    @Override
    public void onGetRootCAFailure(int code, String message) {
    }
}
