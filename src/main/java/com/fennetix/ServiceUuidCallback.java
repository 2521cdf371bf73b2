/*
 * Finishes setting the authenticator for one UUID. Success finishes with a null error. A failure
 * is passed through if it is already a KPPException, otherwise it is wrapped as code 2004001 with
 * its message.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.UUID;

public class ServiceUuidCallback implements CompletionCallback {
    public final UUID uuid;
    public final KPPService service;

    public ServiceUuidCallback(KPPService service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess() {
        KPPService.endSetAuthenticator(this.service,this.uuid, null);
    }

    @Override
    public void onFailure(Exception ex) {
        KPPException ex2;
        if (ex instanceof KPPException) {
            ex2 = (KPPException)ex;
        } else {
            ex2 = new KPPException(2004001, ex.getMessage());
        }
        KPPService.endSetAuthenticator(this.service,this.uuid, ex2);
    }
}
