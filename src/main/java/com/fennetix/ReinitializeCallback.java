/*
 * Request action that reinitializes the UAuth provider for the owner's user and completes the
 * given async callback through a BooleanResultCallback.
 */
package com.fennetix;

import com.fennetix.uauth.UAuthProvider;

public class ReinitializeCallback implements RequestAction<Void> {
    public final UAuthProvider uAuthApi;
    public final AuthManager owner;

    public ReinitializeCallback(AuthManager owner, UAuthProvider uAuthApi) {
        this.owner = owner;
        this.uAuthApi = uAuthApi;
    }

    @Override
    public void execute(AsyncCallback<Void> reinitializecallback) {
        AppLogger.logInfo("KPP-AuthManager", "uAuthApi reinitialize");
        UAuthProvider provider = this.uAuthApi;
        // userId is read when execute runs, not when the action is built.
        String userId = this.owner.userId;
        BooleanResultCallback initCallback = new BooleanResultCallback(this, reinitializecallback);
        provider.initialize(userId, new int[]{2, 3}, initCallback);
    }
}
