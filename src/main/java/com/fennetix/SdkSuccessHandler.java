package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * ForwardingSuccessCallback under the name the wake-up service calls it by.
 */
public class SdkSuccessHandler extends ForwardingSuccessCallback {
    public SdkSuccessHandler(BaseWakeupService service, AsyncCallback callback) {
        super(null, callback);
    }
}
