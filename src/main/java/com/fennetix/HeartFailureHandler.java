/*
 * Handles a failed heartbeat. It always clears the manager's sending flag. For a KPPException it
 * also reports secure-session events to the service, chosen by error code, and destroys the
 * session. Any other exception type only clears the flag.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class HeartFailureHandler implements FailureCallback {
    public final CarOpManager manager;

    public HeartFailureHandler(CarOpManager manager2) {
        this.manager = manager2;
    }

    @Override
    public Object onFailure(Exception e) {
        AppLogger.logError("CarOpManager", "Heart parse failed");
        this.manager.sendingHeart = false;
        if (e instanceof KPPException) {
            int code = ((KPPException) e).getCode();
            // For example, code 7011001 sends BUILD_SECURE_SESSION_FAILURE and then
            // SECURE_SESSION_DISCONNECTED, then falls through to destroySecureSession(true).
            if (code == 7010001 || code == 7012001 || code == 7011001) {
                this.manager.service.onBleEvent(this.manager.vin, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, new KPPException(code, "keep heart failed!"));
                this.manager.service.onBleEvent(this.manager.vin, BleEventInterface.State.SECURE_SESSION_DISCONNECTED, new KPPException(code, "keep heart failed!"));
            } else if (code != 20 && code != 21) {
                this.manager.service.onBleEvent(this.manager.vin, BleEventInterface.State.SECURE_SESSION_DISCONNECTED, new KPPException(code, "keep heart failed!"));
                this.manager.destroySecureSession(false);
                return null;
            }
            // codes 20 and 21 end the session without reporting an event
            this.manager.destroySecureSession(true);
        }
        return null;
    }
}
