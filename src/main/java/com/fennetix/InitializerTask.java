package com.fennetix;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.io.File;

import org.json.JSONArray;

/**
 * Init step of KPPService: opens the native key store and installs the root certificates. A chain
 * stored by an earlier init is used again; otherwise the app is asked for it through the init
 * callback being served. The outcome goes to the gate's callback.
 */
public class InitializerTask extends AuthResultListener.Stub implements AsyncAction {
    public final KPPService service;
    public CompletionCallback callback;

    public InitializerTask(KPPService service) {
        this.service = service;
    }

    @Override
    public void execute(CompletionCallback callback) throws Exception {
        this.callback = callback;
        DkfBase.initialize(new File(service.getFilesDir(), "dkf.db").getAbsolutePath().getBytes());
        String stored = ByteUtils.getPref("CertChainData");
        if (stored == null) {
            AppLogger.logInfo(KPPService.TAG, "Waiting for App get root CA");
            service.initSdkQueue.get(0).callback.onReady(this);
            return;
        }
        JSONArray array = new JSONArray(stored);
        String[] certs = new String[array.length()];
        for (int i = 0; i < certs.length; i++) {
            certs[i] = array.getString(i);
        }
        onGetRootCASuccess(certs);
    }

    @Override
    public void onGetRootCASuccess(String[] rootCAs) {
        try {
            KPPService.verifyCerts(service, rootCAs);
            callback.onSuccess();
        } catch (KPPException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onGetRootCAFailure(int code, String message) {
        callback.onFailure(new KPPException(code, message));
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(new KPPException(code, message));
    }

    @Override
    public void onEnrollSuccess(String result) {
    }

    @Override
    public void onEnrollFailure(int code, String message) {
    }
}
