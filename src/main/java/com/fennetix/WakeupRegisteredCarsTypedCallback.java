/*
 * Works like WakeupRegisteredCarsCallback, except that a non-empty list of registered VINs passes
 * the wakeupType fixed at construction to the service's onBleStateChanged. An empty list or a
 * failed lookup stops wakeup with true.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

import java.util.List;

public class WakeupRegisteredCarsTypedCallback implements AsyncCallback {

    public final XiaomiWakeUpService service;
    public final int wakeupType;

    public WakeupRegisteredCarsTypedCallback(XiaomiWakeUpService service, int wakeupType) {
        this.service = service;
        this.wakeupType = wakeupType;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked, so a result that is not a List throws ClassCastException, and a
        // null result throws NullPointerException.
        List<String> vins = (List<String>) result;
        if (vins.isEmpty()) {
            service.stopWakeup(true);
        } else {
            service.onBleStateChanged(wakeupType);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logErrorWithCause(BaseWakeupService.TAG, "KPP service get registered cars failed", e);
        service.stopWakeup(true);
    }

}
