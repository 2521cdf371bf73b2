package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

/**
 * Runs once the service's uauth api is set: the car operation manager is built on it.
 */
public class UAuthApiReadyCallback implements ResultCallback<Object, Object> {
    public final KPPService service;

    public UAuthApiReadyCallback(KPPService service) {
        this.service = service;
    }

    @Override
    public Object onSuccess(Object result) {
        service.createCarOpManager();
        return null;
    }
}
