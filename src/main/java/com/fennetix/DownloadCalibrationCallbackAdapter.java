/*
 * Binder change callback that relays success and failure to the app's calibration-data download
 * callback. Any exception thrown by the app callback is logged under the manager's tag and
 * swallowed, so it never travels back through the binder call.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DownloadCalibrationDataCallbackV2;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DownloadCalibrationCallbackAdapter extends ChangeCallback.Stub {
    public final DownloadCalibrationDataCallbackV2 callback;

    public DownloadCalibrationCallbackAdapter(KPPManager kppManager, DownloadCalibrationDataCallbackV2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(KPPException error) {
        try {
            this.callback.onFailure(error);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            this.callback.onSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
