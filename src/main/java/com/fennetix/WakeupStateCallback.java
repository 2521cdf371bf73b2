package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * BleStateUpdateCallback under the name the wake-up service calls it by.
 */
public class WakeupStateCallback extends BleStateUpdateCallback {
    public WakeupStateCallback(BaseWakeupService service) {
        super(service);
    }
}
