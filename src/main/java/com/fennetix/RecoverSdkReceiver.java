/*
 * Broadcast receiver that rebinds the manager's service when it receives the RECOVER_SDK action. A
 * null intent or any other action is ignored.
 */
package com.fennetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class RecoverSdkReceiver extends BroadcastReceiver {
    public final KPPManager manager;

    public RecoverSdkReceiver(KPPManager kppManager) {
        this.manager = kppManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String name = intent.getAction();
            // Calling equals on the literal keeps a null action from throwing.
            if ("com.fennetix.kppsdk.action.RECOVER_SDK".equals(name)) {
                KPPManager.rebindService(this.manager);
            }
        }
    }
}
