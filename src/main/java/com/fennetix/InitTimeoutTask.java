/*
 * Timer task that, when it fires, ends SDK initialization for the stored UUID on the stored
 * service with error 7014001, "Internal init sdk timeout".
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.TimerTask;
import java.util.UUID;

public class InitTimeoutTask extends TimerTask {
    public final KPPService service;
    public final UUID uuid;

    public InitTimeoutTask(KPPService service2, UUID uuid2) {
        this.service = service2;
        this.uuid = uuid2;
    }

    public void run() {
        KPPService.endInitSdk(this.service, this.uuid, new KPPException(7014001, "Internal init sdk timeout"));
    }
}
