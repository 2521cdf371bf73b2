package com.fennetix;

import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

public class WakeUpServiceStub extends WakeUpInterface.WakeUpStub {

    public final XiaomiWakeUpService service;

    public WakeUpServiceStub(XiaomiWakeUpService service) {
        this.service = service;
    }

    @Override
    public void wakeUp() {
        XiaomiWakeUpService.unregisterAllBle(this.service);
    }

    @Override
    public void wakeUpWithTag(String tag, int timeoutMs) {
        XiaomiWakeUpService.notifyConnectionStateChanged(this.service, tag, timeoutMs);
    }
}
