/*
 * Handles the result of an automatic login. On success it stores the owner's service as the host
 * service's KPP service, passes that service to every queued pending callback and then empties the
 * queue. On error it only logs the message.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.EmulatorHostApduService;

import java.util.List;

public class AutoLoginCallback3 extends LoginCallback2.LoginCallbackStub {
    public final ReinitCallbackAdapter owner;

    public AutoLoginCallback3(ReinitCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Logger2.logDebug(EmulatorHostApduService.tag, "KPP service auto login");
        // Setting the service, draining the queue and clearing it all happen under the lock on the
        // pending list. Any code that also locks that list sees them as one step.
        synchronized (EmulatorHostApduService.getPendingCallbacks(this.owner.owner.hostService)) {
            EmulatorHostApduService.setKppService(this.owner.owner.hostService, this.owner.service);
            for (EmulatorHostApduService.ResultCallback action : (List<EmulatorHostApduService.ResultCallback>) EmulatorHostApduService.getPendingCallbacks(this.owner.owner.hostService)) {
                action.accept(this.owner.service);
            }
            EmulatorHostApduService.getPendingCallbacks(this.owner.owner.hostService).clear();
        }
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logError(EmulatorHostApduService.tag, "Auto login failed: " + message);
    }
}
