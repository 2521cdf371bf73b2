/*
 * Binder-side stub that passes key-list results and failures on to an app VehicleKeyListCallback.
 * With a null callback, results are dropped without notice. Any exception thrown by the app
 * callback is caught and logged, so it does not propagate back into the stub. The KPPManager
 * passed to the constructor is not stored.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class VehicleKeyListCallbackAdapter extends VehicleKeyListCallback2.VehicleKeyListCallbackStub {
  public final VehicleKeyListCallback callback;

    public VehicleKeyListCallbackAdapter(final KPPManager KPPManager, VehicleKeyListCallback keyListCallback) {
        this.callback = keyListCallback;
    }

    @Override
    public void onKeysReceived(List<VehicleKeyData> bleKeys) {
        try {
            VehicleKeyListCallback callback = this.callback;
            if(callback != null) {
                callback.onSuccess(bleKeys);
            }
        } catch (Exception ex) {
            // The failure is only logged; the caller never learns that the app callback threw.
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            VehicleKeyListCallback callback = this.callback;
            if(callback != null) {
                callback.onFailure(e);
            }
        } catch (Exception ex) {
            // Logged the same way as in onKeysReceived, so a throwing failure handler is not
            // reported anywhere else.
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

}
