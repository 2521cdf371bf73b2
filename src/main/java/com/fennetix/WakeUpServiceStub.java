/*
 * A binder stub that forwards wake-up requests to static helpers of the service it was given.
 * wakeUp calls unregisterAllBleOn, and wakeUpWithTag passes the tag and millisecond timeout to
 * notifyConnectionStateOn.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

public class WakeUpServiceStub extends WakeUpInterface.WakeUpStub {

    public final XiaomiWakeUpService service;

    public WakeUpServiceStub(XiaomiWakeUpService service) {
        this.service = service;
    }

    @Override
    public void wakeUp() {
        XiaomiWakeUpService.unregisterAllBleOn(this.service);
    }

    @Override
    public void wakeUpWithTag(String tag, int timeoutMs) {
        XiaomiWakeUpService.notifyConnectionStateOn(this.service, tag, timeoutMs);
    }
}
