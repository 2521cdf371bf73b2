/*
 * Handles the registered-cars lookup for the wakeup service, whose result must be a List<String>
 * of VINs. An empty list or a failed lookup stops wakeup with true, and a non-empty list does
 * nothing further.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

import java.util.List;

public class WakeupRegisteredCarsCallback implements AsyncCallback {

    public final XiaomiWakeUpService service;

    public WakeupRegisteredCarsCallback(XiaomiWakeUpService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object result) {
        List<String> vins = (List<String>) result;
        if (vins.isEmpty()) {
            service.stopWakeup(true);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logErrorWithCause(BaseWakeupService.TAG, "KPP service get registered cars failed", e);
        service.stopWakeup(true);
    }

}
