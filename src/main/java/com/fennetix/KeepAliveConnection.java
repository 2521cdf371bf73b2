package com.fennetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * KPPManager's binding to the SDK's wake-up service (XiaomiWakeUpService): the binder it hands over names the service,
 * with which the keep-alive helper registers and clears the Nearby wake-up scans. The helper goes with the binding.
 */
public class KeepAliveConnection implements ServiceConnection {
    public final KPPManager manager;

    public KeepAliveConnection(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof WakeUpServiceStub) {
            manager.keepAliveHelper = new XiaomiKeepAliveHelper(((WakeUpServiceStub) binder).service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.keepAliveHelper = null;
    }
}
