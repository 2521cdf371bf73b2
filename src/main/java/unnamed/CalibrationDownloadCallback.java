/*
 * Bridges the calibration download callback to two Kotlin functions given at construction: success
 * runs the no-argument function, and failure passes the exception to the one-argument function.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.DownloadCalibrationDataCallbackV2;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalibrationDownloadCallback extends DownloadCalibrationDataCallbackV2 {
    public final Function0 onSuccessAction;
    public final Function1 onErrorAction;

    public CalibrationDownloadCallback(Function0 contentProvider, Function1 function1) {
        this.onSuccessAction = contentProvider;
        this.onErrorAction = function1;
    }

    @Override
    public final void onFailure(KPPException kPPException) {
        // getClass() is a null check, so a null exception throws here before the error function
        // runs.
        kPPException.getClass();
        this.onErrorAction.invoke(kPPException);
    }

    @Override
    public final void onSuccess() {
        this.onSuccessAction.invoke();
    }
}
