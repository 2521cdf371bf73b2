package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * PromiseFailureAdapter under the name the wake-up service calls it by.
 */
public class SdkFailureHandler extends PromiseFailureAdapter {
    public SdkFailureHandler(BaseWakeupService service, AsyncCallback callback) {
        super(null, callback);
    }
}
