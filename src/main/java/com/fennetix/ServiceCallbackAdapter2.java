/*
 * Binder callback for a digital-key list update. It ends the update identified by uuid on the
 * service, passing the failure's KPPException, or null on success.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.UUID;

public class ServiceCallbackAdapter2 extends UpdateDkListCallback.Stub {
    public final KPPService service;
    public final UUID uuid;

    public ServiceCallbackAdapter2(KPPService service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public void onUpdateFailure(KPPException code) {
        KPPService.endUpdateDkList(service, uuid, code);
    }

    @Override
    public void onUpdateSuccess() {
        KPPService.endUpdateDkList(service, uuid, null);
    }
}
