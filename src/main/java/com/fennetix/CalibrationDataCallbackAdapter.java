/*
 * Adapts calibration-data results from a GetCalibrationDataCallback to a CalibrationCallback3. A
 * failure goes to onDownloadFailure, and a successful list of string maps becomes CalibrationData
 * objects passed to onCalibrated. The vehicle-list hooks are left empty, because
 * VehicleListCallbackAdapter handles those.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalibrationDataCallbackAdapter extends GetCalibrationDataCallback {

    public final CalibrationCallback3 callback;

    public CalibrationDataCallbackAdapter(CalibrationDataBinder calibrationDataBinder, CalibrationCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onGetCalibrationDataFailure(KPPException e) {
        try {
            callback.onDownloadFailure(e);
        } catch (RemoteException e1) {

        }
    }

    @Override
    public void onGetCalibrationDataSuccess(List<Map<String, String>> list) {
        try {
            List<CalibrationData> calibrationDataList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each map supplies vin, vehicleCode and data, and the third constructor argument
                // is left null. A missing key yields a null field. An empty list still reaches
                // onCalibrated as an empty list.
                CalibrationData data = new CalibrationData(list.get(i).get("vin"), list.get(i).get("vehicleCode"), null, list.get(i).get("data"));
                calibrationDataList.add(data);
            }
            callback.onCalibrated(calibrationDataList);
        } catch (RemoteException e) {

        }
    }

    @Override
    public void onGetVehicleListFailure(KPPException e) {

    }

    @Override
    public void onGetVehicleListSuccess(List<Map<String, String>> list) {

    }

}
