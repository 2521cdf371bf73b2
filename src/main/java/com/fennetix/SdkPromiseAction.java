package com.fennetix;

import android.content.Intent;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.KPPService;

/**
 * Binds KPPService and delivers the manager through result once the bound callback fires.
 */
public class SdkPromiseAction implements RequestAction<IKPPManager> {
    public final BaseWakeupService service;

    public SdkPromiseAction(BaseWakeupService service) {
        this.service = service;
    }

    @Override
    public void execute(AsyncCallback<IKPPManager> result) {
        // The timer starts before binding, so each failure path below cancels it and clears the
        // binding flag before reporting failure.
        service.disconnectSdk();
        BaseWakeupService wakeupService = service;
        // The connection must be stored first, because bindService reads it back from the service.
        wakeupService.connection = wakeupService.new WakeupConnection(result, null);
        Intent intent = new Intent(service, KPPService.class);

        try {
            BaseWakeupService bindingService = service;
            // Flag 1 is Context.BIND_AUTO_CREATE.
            if (!bindingService.bindService(intent, bindingService.connection, 1)) {

                service.cancelTimer();
                service.binding = false;
                result.onFailure(new Exception("Bind service failed"));

            }
        } catch (Exception e) {
            e.printStackTrace();
            service.cancelTimer();
            service.binding = false;
            result.onFailure(new Exception("Bind service failed"));
        }
    }
}
