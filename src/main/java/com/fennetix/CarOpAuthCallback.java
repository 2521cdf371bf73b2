/*
 * Turns an authentication result into the next car-operation step. On code 0 the response string
 * goes to the manager's operation service for certification, and that outcome is delivered to the
 * async callback. Any other code fails the callback straight away.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.AuthCallback;

public class CarOpAuthCallback implements AuthCallback {
    public final AsyncCallback callback;
    public final CarOpManager2 manager;

    public CarOpAuthCallback(CarOpManager2 manager, AsyncCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String responseStr, String reason) {
        if (code == 0) {
            AppLogger.logInfo("CarOpManager", "authenticate result: " + responseStr);
            CarOpManager2 carOpManager2 = this.manager;
            carOpManager2.operationService.certifyAuthenticator(responseStr).listen(this.callback);
            return;
        }
        AppLogger.logError("CarOpManager", "authenticate failed" + reason);
        // The reason text is only logged; the exception carries the original code with a fixed
        // message.
        this.callback.onFailure(new KPPException(code, "authenticate failed"));
    }
}
