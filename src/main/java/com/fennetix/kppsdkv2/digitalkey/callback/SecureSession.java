/*
 * Mutable holder for one secure session's state. It keeps flags for whether a session exists, is
 * being built, the SK end is ready and the vehicle is initialised. It also holds one pending task
 * with its callback and one pending operation payload. The fields are public, so they can be
 * changed without the setters.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.AsyncCallback;

public class SecureSession {
    public boolean hasSecureSession = false;
    public boolean isBuildingSecureSession = false;
    public boolean isSkEndReady = false;
    public boolean isVehicleInit = false;
    public Runnable run;
    public byte[] data;
    public AsyncCallback<Void> dataCallback;

    /**
     * Drops only the pending task; dataCallback stays until setTaskHandler replaces it.
     */
    public void clear() {
        run = null;
    }

    public void clearOperationData() {
        this.data = null;
    }

    public AsyncCallback<Void> getDataCallback() {
        return dataCallback;
    }

    public byte[] getOperationData() {
        return data;
    }

    public Runnable getTaskHandler() {
        return run;
    }

    public boolean hasSecureSession() {
        return hasSecureSession;
    }

    public boolean isBuildingSecureSession() {
        return isBuildingSecureSession;
    }

    /**
     * True from a setOperationData call with a non-null array until clearOperationData is called.
     */
    public boolean isHasOperation() {
        return data != null;
    }

    public boolean isSkEndReady() {
        return isSkEndReady;
    }

    public boolean isVehicleInit() {
        return isVehicleInit;
    }

    public void setBuildingSecureSession(boolean buildingSecureSession) {
        isBuildingSecureSession = buildingSecureSession;
    }

    public void setHasSecureSession(boolean hasSecureSession) {
        this.hasSecureSession = hasSecureSession;
    }

    public void setOperationData(byte[] data) {
        this.data = data;
    }

    public void setSkEndReady(boolean skEndReady) {
        isSkEndReady = skEndReady;
    }

    /**
     * Replaces any earlier task and its callback together.
     */
    public void setTaskHandler(Runnable run, AsyncCallback<Void> dataCallback) {
        clear();
        this.run = run;
        this.dataCallback = dataCallback;
    }

    public void setVehicleInit(boolean vehicleInit) {
        isVehicleInit = vehicleInit;
    }
}
