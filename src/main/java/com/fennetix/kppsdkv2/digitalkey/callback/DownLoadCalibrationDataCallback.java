/*
 * Lets the host app fetch the vehicle list for one VIN, or calibration data for several VINs at a
 * version, answering through GetCalibrationDataCallback.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public abstract class DownLoadCalibrationDataCallback {
    public abstract void downloadVehicleList(GetCalibrationDataCallback callback, String vin);

    public abstract void downloadCalibrationData(GetCalibrationDataCallback callback, List<String> vins, String version);
}
