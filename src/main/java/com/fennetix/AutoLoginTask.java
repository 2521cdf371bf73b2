package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * After the wake-up service's automatic SDK init, logs in with the stored info (the twin of
 * KPPManager's AutoInitCallback2). A failed init goes straight to the caller's callback.
 */
public class AutoLoginTask implements AsyncCallback {
    public final SdkSuccessHandler loginStep;
    public final KppManager identity;

    public AutoLoginTask(SdkSuccessHandler loginStep, KppManager identity) {
        this.loginStep = loginStep;
        this.identity = identity;
    }

    @Override
    public void onSuccess(Object o) {
        loginStep.service.loginSdk(identity, new AutoLoginCallback(this));
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logError(BaseWakeupService.TAG, "Auto init sdk failed: " + e);
        if (loginStep.callback != null) {
            loginStep.callback.onFailure(e);
        }
    }
}
