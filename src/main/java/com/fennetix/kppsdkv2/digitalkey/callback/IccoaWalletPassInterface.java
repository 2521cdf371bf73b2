/*
 * Operations an implementer provides: looking up a session ID from a hash code, receiving a key
 * status per vehicle, deleting a pass and sending calibration data, with results for the lookup,
 * deletion and upload returned through their callbacks.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

public abstract class IccoaWalletPassInterface
{
    public abstract void getSessionID(String hashCode, GenericDataCallback<String> callback);

    public abstract void onNotifyKeyState(String vin, int status);

    public abstract void deletePass(String vin, String hashCode, GenericCallback callback);

    public abstract void updateCalibrationData(String identifiedVin, String calibrationData, GenericCallback callback);
}
