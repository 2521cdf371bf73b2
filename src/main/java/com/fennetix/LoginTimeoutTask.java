/*
 * TimerTask that, when it fires, ends the login identified by uuid on the given KPPService with a
 * KPPException carrying code 7014001 and the message "Internal login timeout".
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.TimerTask;
import java.util.UUID;

public class LoginTimeoutTask extends TimerTask {

    public final KPPService service;
    public final UUID uuid;

    public LoginTimeoutTask(KPPService kppService, UUID uuid2) {
        service = kppService;
        uuid = uuid2;
    }

    @Override
    public void run() {
        KPPService.finishLogin(service, uuid, new KPPException(7014001, "Internal login timeout"));
    }
}
