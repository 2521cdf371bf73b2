/*
 * Passes raw vehicle status bytes received through an EventCallback stub to the KPPManager's
 * status implementation. It logs when no implementation is set and catches and logs any exception
 * the app code throws.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class VehicleStatusCallbackAdapter extends EventCallback.Stub {

  public final KPPManager kppManager;

    public VehicleStatusCallbackAdapter(final KPPManager manager) {
        super();
        this.kppManager = manager;
    }

    @Override
    public void onVehicleStatus(byte[] vehicleStatusArr) {
        try {
            if (KPPManager.getVehicleStatusImpl(kppManager) != null) {
                KPPManager.getVehicleStatusImpl(kppManager).vehicleStatus(vehicleStatusArr);
            } else {
                AppLogger.logError(KPPManager.logTag, "vehicleStatusCallback not set");
            }
        } catch (Exception ex) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }
}
