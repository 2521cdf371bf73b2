/*
 * Binds KPPService from a BaseWakeupService and reports bind failure to the AsyncCallback. execute
 * starts the service's timer, installs a WakeupConnection around a ServiceBoundCallback, then
 * calls bindService. A false return or an exception cancels the timer, clears the binding flag and
 * fails the callback.
 */
package com.fennetix;

import android.content.Intent;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.KPPService;

public class SdkPromiseAction implements RequestAction<KppManager> {
    public final BaseWakeupService service;

    public SdkPromiseAction(BaseWakeupService service) {
        this.service = service;
    }

    @Override
    public void execute(AsyncCallback<KppManager> result) {
        BaseWakeupService.scheduleTimer(service);
        BaseWakeupService wakeupService = service;
        BaseWakeupService.setConnection(wakeupService, wakeupService.new WakeupConnection(new ServiceBoundCallback(this, result), null));
        Intent intent = new Intent(service, KPPService.class);

        try {
            BaseWakeupService bindingService = service;
            // Flag 1 is Context.BIND_AUTO_CREATE. A true return only starts the binding, and this
            // method reports nothing in that case.
            if (!bindingService.bindService(intent, BaseWakeupService.getConnection(bindingService), 1)) {

                BaseWakeupService.cancelTimerFor(service);
                BaseWakeupService.setBinding(service, false);
                result.onFailure(new Exception("Bind service failed"));

            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseWakeupService.cancelTimerFor(service);
            BaseWakeupService.setBinding(service, false);
            result.onFailure(new Exception("Bind service failed"));
        }
    }
}
