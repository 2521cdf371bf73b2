/*
 * Ties the wake-up stub to one XiaomiWakeUpService, so that clearing scan rules goes through that
 * service.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

/**
 * Keep-alive scanning through the Xiaomi wake-up service.
 */
public class XiaomiKeepAliveHelper extends WakeUpServiceStub {
    /**
     * The service given to super, kept so clearScanRules can address it.
     */
    public final XiaomiWakeUpService context;

    public XiaomiKeepAliveHelper(XiaomiWakeUpService service) {
        super(service);
        this.context = service;
    }

    public void clearScanRules() {
        XiaomiWakeUpService.unregisterAllBle(this.context);
    }
}
