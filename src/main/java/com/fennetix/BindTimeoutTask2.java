/*
 * Timer task that fails a KPP service bind that took too long. It reports error code 7014001 to
 * the connection's callback and to every caller queued on the connection. The connection's
 * connected flag serves as a "result already delivered" mark, so a timeout firing after the bind
 * has reported returns without calling anyone.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class BindTimeoutTask2 extends TimerTask {
    public final KPPManager manager;

    public BindTimeoutTask2(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppLogger.logError(KPPManager.logTag, "kpp service binding time out");
        // With no connection, or no callback registered on it, there is nothing to fail and the
        // task does nothing.
        if (KPPManager.getServiceConnection(manager) != null && KPPManager.KppServiceConnection.getCallback(KPPManager.getServiceConnection(manager)) != null) {
            if (KPPManager.getServiceConnection(manager).connected) {
                AppLogger.logError(KPPManager.logTag, "It's too late that already callback");
                return;
            }

            // Set before calling back, so any later check of connected treats the bind as settled.
            KPPManager.getServiceConnection(manager).connected = true;
            KPPManager.KppServiceConnection.getCallback(KPPManager.getServiceConnection(manager)).onFailure(new KPPException(7014001, "kpp service binding time out"));
            // Callers that waited on this bind fail with it. The copy is taken under the manager
            // lock, so a caller of connectService either is in it or sees connected set.
            List<AsyncCallback<IKPPManager>> waiters;
            synchronized (manager) {
                waiters = new ArrayList<>(KPPManager.getServiceConnection(manager).waiters);
            }
            // Waiters are called after the lock is released, so their code does not hold up other
            // threads synchronizing on the manager.
            for (AsyncCallback<IKPPManager> waiter : waiters) {
                waiter.onFailure(new KPPException(7014001, "kpp service binding time out"));
            }
        }
    }
}
