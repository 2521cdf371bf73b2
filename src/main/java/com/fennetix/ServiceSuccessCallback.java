/*
 * After a successful void step, logs in the service's user through its auth manager and returns
 * that call's result to the next step.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class ServiceSuccessCallback implements ResultCallback<Void, Object> {
    public final KPPService service;

    public ServiceSuccessCallback(KPPService authService) {
        this.service = authService;
    }

    @Override
    public Object onSuccess(Void result) {
        KPPService authService = this.service;
        return authService.authManager.login(authService.userId);
    }
}
