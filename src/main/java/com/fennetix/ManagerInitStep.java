package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class ManagerInitStep implements MapperInterface {
    public final ResultCallback listener;
    public final KPPManager manager;

    public ManagerInitStep(KPPManager manager, ResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public Object onSuccess(Object o) {
        IKPPManager session = (IKPPManager) o;
        if (session == null) return null;
        KPPManager.initSdkService(this.manager, session,
                new AutoInitCallback2(this, session));
        return null;
    }
}
