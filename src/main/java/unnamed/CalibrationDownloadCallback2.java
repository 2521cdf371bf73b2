/*
 * Forwards calibration-data and vehicle-list download requests to a DigitalKeyManager, wrapping
 * each one in a DeviceApiCallTask together with the matching failure method of the caller's
 * callback.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.DownLoadCalibrationDataCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback;

import java.util.List;

public final class CalibrationDownloadCallback2 extends DownLoadCalibrationDataCallback {
    public final DigitalKeyManager service;

    public CalibrationDownloadCallback2(DigitalKeyManager digitalKeyManager) {
        this.service = digitalKeyManager;
    }

    @Override
    public final void downloadCalibrationData(GetCalibrationDataCallback getCalibrationDataCallback, List list, String str) {
        // These getClass calls throw NullPointerException on any null argument before anything
        // reaches the manager.
        getCalibrationDataCallback.getClass();
        list.getClass();
        str.getClass();
        // The task takes the callback, the manager, the list and the string with kind 7, and the
        // method reference is passed to notifyStateChange as its second argument.
        this.service.notifyStateChange(
                new DeviceApiCallTask(getCalibrationDataCallback, this.service, list, str, 7),
                getCalibrationDataCallback::onGetCalibrationDataFailure);
    }

    @Override
    public final void downloadVehicleList(GetCalibrationDataCallback getCalibrationDataCallback, String str) {
        getCalibrationDataCallback.getClass();
        str.getClass();
        // Same path with kind 4 and null in place of a second payload, with
        // onGetVehicleListFailure passed instead.
        this.service.notifyStateChange(
                new DeviceApiCallTask(getCalibrationDataCallback, this.service, str, null, 4),
                getCalibrationDataCallback::onGetVehicleListFailure);
    }
}
