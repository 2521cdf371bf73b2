/*
 * Passes each vehicle status byte array straight to the service on the owner's connection; that
 * service must be set by the time a status arrives.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.VehicleStatusCallback;

public class VehicleStatusForwarder extends VehicleStatusCallback {

    public final BleOwner owner;

    public VehicleStatusForwarder(BleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void vehicleStatus(byte[] bytes)  {
        owner.connection.service.onVehicleStatus(bytes);
    }
}
