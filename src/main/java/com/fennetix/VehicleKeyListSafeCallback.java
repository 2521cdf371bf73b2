/*
 * Forwards key-list results and failures from the binder stub to an app-supplied
 * VehicleKeyListCallback. Any exception the app code throws is caught and logged, so it does not
 * escape back into the stub's caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class VehicleKeyListSafeCallback extends VehicleKeyListCallback2.VehicleKeyListCallbackStub {

    public final VehicleKeyListCallback callback;

    public VehicleKeyListSafeCallback(KPPManager manager, VehicleKeyListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onKeysReceived(List<VehicleKeyData> list) {
        // Because any Exception is caught, a null callback ends in a logged NullPointerException
        // that is not rethrown.
        try {
            callback.onSuccess(list);
        } catch (Exception ex) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            callback.onFailure(e);
        } catch (Exception ex) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

}
