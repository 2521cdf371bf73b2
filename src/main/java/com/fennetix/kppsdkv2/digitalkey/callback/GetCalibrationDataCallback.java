/*
 * Carries the answers to DownLoadCalibrationDataCallback's two requests, each as a success list or
 * a KPPException failure.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.List;
import java.util.Map;

/**
 * SDK callback implemented by the host app.
 */
public abstract class GetCalibrationDataCallback {
    /**
     * Each entry of the list is one row of string keys mapped to string values.
     */
    public abstract void onGetVehicleListSuccess(List<Map<String, String>> list);

    public abstract void onGetVehicleListFailure(KPPException e);

    public abstract void onGetCalibrationDataSuccess(List<Map<String, String>> list);

    public abstract void onGetCalibrationDataFailure(KPPException e);
}
