/*
 * Adapts vehicle-list results from a GetCalibrationDataCallback into the first step of calibration
 * sync on a CalibrationCallback3. A failure goes to onCalibrationFailure, and a successful list
 * becomes CalibrationData objects handed to onNeedDownload, as KeySyncCallback implements it. The
 * calibration-data hooks are empty, since CalibrationDataCallbackAdapter covers those. A null
 * callback silently drops either outcome.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VehicleListCallbackAdapter extends GetCalibrationDataCallback {

    public final CalibrationCallback3 callback;

    public VehicleListCallbackAdapter(CalibrationDataBinder binder, CalibrationCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onGetCalibrationDataFailure(KPPException e) {

    }

    @Override
    public void onGetCalibrationDataSuccess(List<Map<String, String>> list) {

    }

    @Override
    public void onGetVehicleListFailure(KPPException e) {
        try {
            if (callback != null) {
                callback.onCalibrationFailure(e);
            }
        } catch (RemoteException e1) {

        }
    }

    @Override
    public void onGetVehicleListSuccess(List<Map<String, String>> list) {
        try {
            List<CalibrationData> calibrationDataList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Unlike CalibrationDataCallbackAdapter, the third argument takes the map's
                // dataHash and the data argument stays null; a missing key gives a null field.
                CalibrationData data = new CalibrationData(
                        list.get(i).get("vin"),
                        list.get(i).get("vehicleCode"),
                        list.get(i).get("dataHash"),
                        null);
                calibrationDataList.add(data);
            }
            if (callback != null) {
                callback.onNeedDownload(calibrationDataList);
            }
        } catch (RemoteException e) {

        }
    }

}
