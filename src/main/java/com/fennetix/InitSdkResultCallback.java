package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.UUID;

/**
 * Ends the init identified by uuid. Exceptions that are not KPPExceptions become code 515 with
 * their message.
 */
public class InitSdkResultCallback implements CompletionCallback {
    public final KPPService service;
    public final UUID uuid;

    public InitSdkResultCallback(KPPService service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess() {
        KPPService.endInitSdk(service, uuid, null);
    }

    @Override
    public void onFailure(Exception e) {
        KPPService.endInitSdk(service, uuid, e instanceof KPPException ? (KPPException) e : new KPPException(515, e.getMessage()));
    }
}
