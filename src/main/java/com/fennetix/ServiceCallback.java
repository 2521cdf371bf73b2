/*
 * Ends a KPPService login for one request UUID: success ends it with no error, and failure ends it
 * with a KPPException.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.UUID;

public class ServiceCallback implements CompletionCallback {
    public final KPPService service;
    public final UUID uuid;

    public ServiceCallback(KPPService service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess() {
        KPPService.endLogin(this.service, this.uuid, null);
    }

    @Override
    public void onFailure(Exception exception) {
        KPPException kppException;
        // A KPPException is passed on as it is; any other exception is wrapped in one with code
        // 2004001 and its message.
        if (exception instanceof KPPException) {
            kppException = (KPPException)exception;
        } else {
            String message = exception.getMessage();
            kppException = new KPPException(2004001, message);
        }

        KPPService.endLogin(this.service, this.uuid, kppException);
    }
}
