/*
 * Request step that certifies the digital key for a vehicle. It logs the VIN, builds a certify
 * request from the CarOpManager's handle and the VIN's bytes, sends it, and maps the response
 * through ResponseForwarder before delivering it to the given callback.
 */
package com.fennetix;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;

public class VehicleCertifyTask
implements RequestAction<Void> {
    public final CarOpManager request;

    public VehicleCertifyTask(CarOpManager carOpManager) {
        this.request = carOpManager;
    }

    @Override
    public void execute(AsyncCallback<Void> resultCallback) throws KppException {
        AppLogger.logDebug("CarOpManager", Builders.newBuilder("Certify dk:").append(this.request.vin).toString());

        // String.getBytes() with no argument encodes the VIN in the platform default charset.
        byte[] byteArray = 
            DkfBase.reqCertifyVehicle(0, this.request.getHandle(), this.request.vin.getBytes());

        this.request.sendRequest(byteArray).thenMap(new ResponseForwarder(this))
            .listen(resultCallback);
    }
}
