package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.IccoaWalletPassInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Forwards the service's wallet pass requests to the implementation registered on the manager.
 * Without one, a request that carries a callback fails with 515. Exceptions from the app are
 * logged and not reported.
 */
public class IccoaWalletPassRelay extends IccoaWalletPassInterface2.Stub {
    public final KPPManager manager;

    public IccoaWalletPassRelay(KPPManager manager) {
        this.manager = manager;
    }

    public final IccoaWalletPassInterface impl() {
        IccoaWalletPassInterface impl = KPPManager.getIccoaWalletPassImpl(manager);
        if (impl == null) {
            AppLogger.logError(KPPManager.logTag, "iccoaWalletPassImpl not set");
        }
        return impl;
    }

    @Override
    public void getSessionID(String hashCode, IGenericStringCallback callback) {
        try {
            if (impl() == null) {
                callback.onFailure(new KPPException(515, "iccoaWalletPassImpl not set"));
                return;
            }
            impl().getSessionID(hashCode, new GenericDataCallbackAdapter(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onNotifyKeyState(String vin, int status) {
        try {
            if (impl() != null) {
                impl().onNotifyKeyState(vin, status);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void deletePass(String vin, String hashCode, GenericCallback2 callback) {
        try {
            if (impl() == null) {
                callback.onFailure(new KPPException(515, "iccoaWalletPassImpl not set"));
                return;
            }
            impl().deletePass(vin, hashCode, new RemoteGenericCallbackForwarder(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void updateCalibrationData(String identifiedVin, String calibrationData, GenericCallback2 callback) {
        try {
            if (impl() == null) {
                callback.onFailure(new KPPException(515, "iccoaWalletPassImpl not set"));
                return;
            }
            impl().updateCalibrationData(identifiedVin, calibrationData, new RemoteGenericCallbackRelay(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
