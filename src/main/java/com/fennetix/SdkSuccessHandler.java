package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * The wake-up service's step once the KPP service is bound (the twin of KPPManager's
 * ManagerInitStep): it brings the SDK up from the background, init, then auto login
 * (AutoLoginTask), then BLE init (AutoLoginCallback), before the caller gets the service
 * (AutoInitBleCallback).
 */
public class SdkSuccessHandler implements ResultCallback {
    public final BaseWakeupService service;
    public final AsyncCallback callback;

    public SdkSuccessHandler(BaseWakeupService service, AsyncCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public Object onSuccess(Object o) {
        KppManager sdk = (KppManager) o;
        if (sdk == null) {
            return null;
        }
        service.initSdk(sdk, new AutoLoginTask(this, sdk));
        return null;
    }
}
