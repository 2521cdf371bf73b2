package com.fennetix.kppsdkv2.digitalkey.callback;

/**
 * SDK callback implemented by the host app.
 */
public abstract class VehicleStatusCallback {
    public abstract void vehicleStatus(byte[] status);
}
