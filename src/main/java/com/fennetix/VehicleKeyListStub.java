/*
 * Binder stub that forwards four vehicle and key list queries to the implementation KPPManager
 * holds, wrapping each callback in a VehicleKeyListCallbackProxy. Every method runs the same
 * guard: with no implementation set, it logs and fails the callback with code 515. An exception
 * the implementation throws synchronously is logged and reported with 515 as well. A null callback
 * is allowed, and failures are then only logged.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class VehicleKeyListStub extends CarCallback.Stub {
    public final KPPManager manager;

    public VehicleKeyListStub(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void getVehicleList2(VehicleKeyListCallback2 callback) throws RemoteException {
        // The getter is called again for the actual call. If it returned null by then, the
        // NullPointerException would be caught below and reported as an app exception.
        if (KPPManager.getVehicleKeyListImpl(this.manager) == null) {
            AppLogger.logError(KPPManager.logTag, "vehicleKeyListImpl not set");
            if (callback != null) {
                callback.onFailure(new KPPException(515, "vehicleKeyListImpl not set"));
                return;
            }
            return;
        }
        // An exception thrown by the implementation is logged and reported to the callback, if
        // one was given, with code 515.
        try {
            // Results and later errors from the implementation go to the proxy, not through this
            // try.
            KPPManager.getVehicleKeyListImpl(this.manager).getVehicleList(new VehicleKeyListCallbackProxy(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }

    @Override
    public void getDkManagerList(String vehicleId, VehicleKeyListCallback2 callback) throws RemoteException {
        if (KPPManager.getVehicleKeyListImpl(this.manager) == null) {
            AppLogger.logError(KPPManager.logTag, "vehicleKeyListImpl not set");
            if (callback != null) {
                callback.onFailure(new KPPException(515, "vehicleKeyListImpl not set"));
                return;
            }
            return;
        }
        try {
            KPPManager.getVehicleKeyListImpl(this.manager).dkManagerList(vehicleId, new VehicleKeyListCallbackProxy(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }

    @Override
    public void getActiveDkList2(VehicleKeyListCallback2 callback) throws RemoteException {
        if (KPPManager.getVehicleKeyListImpl(this.manager) == null) {
            AppLogger.logError(KPPManager.logTag, "vehicleKeyListImpl not set");
            if (callback != null) {
                callback.onFailure(new KPPException(515, "vehicleKeyListImpl not set"));
                return;
            }
            return;
        }
        try {
            KPPManager.getVehicleKeyListImpl(this.manager).getActiveDkList(new VehicleKeyListCallbackProxy(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }

    @Override
    public void getVehicleKeyList2(String vehicleId, boolean isFilterExpired, VehicleKeyListCallback2 callback) throws RemoteException {
        if (KPPManager.getVehicleKeyListImpl(this.manager) == null) {
            AppLogger.logError(KPPManager.logTag, "vehicleKeyListImpl not set");
            if (callback != null) {
                callback.onFailure(new KPPException(515, "vehicleKeyListImpl not set"));
                return;
            }
            return;
        }
        try {
            KPPManager.getVehicleKeyListImpl(this.manager).getVehicleKeyList(vehicleId, isFilterExpired, new VehicleKeyListCallbackProxy(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }
}
