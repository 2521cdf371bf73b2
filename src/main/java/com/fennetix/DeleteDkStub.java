package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class DeleteDkStub extends GenericNetworkListInterface2.Stub {

    public final KPPManager manager;

    public DeleteDkStub(KPPManager manager) {
        this.manager = manager;
    }

    /**
     * Forwards dkId to deleteDk. Without an implementation, failure 515 reaches the callback only
     * when it is non-null. Exceptions from the implementation are logged and reported to a non-null
     * callback as failure 515.
     */
    @Override
    public void registerNetworkListener(String dkId, GenericCallback2 callback) throws RemoteException {
        if(KPPManager.getNetworkListImpl(manager) == null) {
            Logger2.logError(KPPManager.logTag, "networkImpl not set");
            if(callback != null) {
                Builders.notifyFailure(515, "networkImpl not set", callback);
            }
        }
        else {
            try {
            	KPPManager.getNetworkListImpl(manager).deleteDk(dkId, new RemoteCallbackProxy(this, callback));
            }
            catch(Exception e) {
                Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
                if (callback != null) {
                    Builders.notifyFailure(515, "App exception occurred", callback);
                }
            }
        }
    }
}
