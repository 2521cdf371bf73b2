package com.fennetix.uauth;

import com.fennetix.AppLogger;

/**
 * After the app's side has initialized, initializes the local provider (SEAMLESS runs here) with
 * the same user and scenes; the caller hears true only when both succeeded.
 */
public class RemoteInitCallback implements ChangeCallback {
    public final RemoteUAuthApiWrapper wrapper;
    public final String userId;
    public final int[] scenes;
    public final ChangeCallback callback;

    public RemoteInitCallback(RemoteUAuthApiWrapper wrapper, String userId, int[] scenes, ChangeCallback callback) {
        this.wrapper = wrapper;
        this.userId = userId;
        this.scenes = scenes;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean result) {
        AppLogger.logInfo("RemoteUAuthApiWrapper", "remoteImpl result: " + result + ", call localImpl");
        wrapper.localApi.initialize(userId, scenes, local -> callback.onResult(result && local));
    }
}
