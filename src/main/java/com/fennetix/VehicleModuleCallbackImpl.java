/*
 * Adapts the vehicle module stub to the app's GetVehicleModuleCallback: received bytes become
 * onSuccess and a KPPException becomes onFailure, passed on unchanged.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GetVehicleModuleCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Forwards the vehicle module data, or the failure, to the app callback. Exceptions thrown by app
 * code are only logged.
 */
public class VehicleModuleCallbackImpl extends VehicleModuleCallback.VehicleModuleCallbackStub {
    /**
     * The app's callback, fixed at construction; the manager argument is not stored.
     */
    public final GetVehicleModuleCallback callback;

    public VehicleModuleCallbackImpl(KPPManager manager, GetVehicleModuleCallback callback) {
        this.callback = callback;
    }

    /**
     * The byte array is passed as is, with no copy and no check for null or empty.
     */
    public void onDataReceived(byte[] data) {
        try {
            callback.onSuccess(data);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    /**
     * The error object reaches the app untouched, so its code and message are what the SDK
     * produced.
     */
    @Override
    public void onFailure(KPPException error) {
        try {
            callback.onFailure(error);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
