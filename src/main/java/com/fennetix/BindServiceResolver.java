package com.fennetix;

import android.content.Context;
import android.content.Intent;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.Timer;

/**
 * Binds KPPService for connectService and delivers the binder through the connection it stores on
 * the manager. A bind that has not connected after 5000 ms fails with 7014001.
 */
public class BindServiceResolver implements RequestAction<IKPPManager> {
    public final KPPManager manager;

    public BindServiceResolver(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void execute(AsyncCallback<IKPPManager> result) {
        Context context = KPPManager.getAppContext(manager);
        // The connection is stored before binding, so the timeout task finds it.
        KPPManager.setServiceConnection(manager, manager.new KppServiceConnection(result, null));
        new Timer().schedule(new BindTimeoutTask2(manager), 5000L);
        // Flag 1 is Context.BIND_AUTO_CREATE.
        if (!context.bindService(new Intent(context, KPPService.class), KPPManager.getServiceConnection(manager), 1)) {
            KPPManager.setConnecting(manager, false);
            result.onFailure(new Exception("Bind service failed"));
        }
    }
}
