/*
 * Binder stub that forwards digital-key list requests to the app's list implementation held by the
 * KPPManager. Both methods check that implementation first. If it is null, they log and report
 * KPPException 515 "dkListImpl not set" to the callback. When the app's code throws, they log it
 * and report 515 "App exception occurred". Results from the implementation reach the callback
 * through wrapper callbacks.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class DkListBinder extends DKListInterface2.DKListInterfaceStub {

    public final KPPManager kppManager;

    public DkListBinder(KPPManager kppManager2) {
        this.kppManager = kppManager2;
    }

    @Override
    public void queryDkList(String userId, List<String> dkList, DKListCallback2 callback) throws RemoteException {
        // Failures here go through onError, while registerCallback reports the same failures
        // through onFailure. A null callback means the error is only logged.
        if (KPPManager.getDkListImpl(this.kppManager) == null) {
            AppLogger.logError(KPPManager.logTag, "dkListImpl not set");
            if (callback != null) {
                callback.onError(new KPPException(515, "dkListImpl not set"));
                return;
            }
            return;
        }
        try {
            // Exceptions from the app's implementation are logged and reported to the callback,
            // if one was given.
            KPPManager.getDkListImpl(this.kppManager).downLoadDKList(userId, dkList, new DkListResultCallback(this, callback));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onError(new KPPException(515, "App exception occurred"));
            }
        }
    }

    @Override
    public void registerCallback(String key, DKListCallback2 dkListCallback2) throws RemoteException {
        if (KPPManager.getDkListImpl(this.kppManager) == null) {
            AppLogger.logError(KPPManager.logTag, "dkListImpl not set");
            if (dkListCallback2 != null) {
                dkListCallback2.onFailure(new KPPException(515, "dkListImpl not set"));
                return;
            }
            return;
        }
        try {
            // Only an exception thrown by downLoadDKIdList itself is caught below. The result
            // arrives later through the DkIdListCallback wrapper.
            KPPManager.getDkListImpl(this.kppManager).downLoadDKIdList(key, new DkIdListCallback(this, dkListCallback2));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (dkListCallback2 != null) {
                dkListCallback2.onFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }
}
