/*
 * A binder stub that passes a vehicle key list, or a failure, on to an app VehicleKeyListCallback.
 * Exceptions from that callback are logged instead of escaping the stub method.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class VehicleKeyListForwarder extends VehicleKeyListCallback2.VehicleKeyListCallbackStub {

    public final VehicleKeyListCallback callback;

    public VehicleKeyListForwarder(KPPManager manager, VehicleKeyListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onKeysReceived(List<VehicleKeyData> vehicleKeyList) {
        try {
            callback.onSuccess(vehicleKeyList);
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException exception) {
        try {
            callback.onFailure(exception);
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
