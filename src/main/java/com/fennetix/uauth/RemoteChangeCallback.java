package com.fennetix.uauth;

import com.fennetix.AppLogger;

/**
 * After the app's side has changed the user reference, changes the local provider's the same way;
 * the caller hears true only when both succeeded.
 */
public class RemoteChangeCallback implements ChangeCallback {
    public final RemoteUAuthApiWrapper wrapper;
    public final String userInput;
    public final int[] scenes;
    public final ChangeCallback callback;

    public RemoteChangeCallback(RemoteUAuthApiWrapper wrapper, String userInput, int[] scenes, ChangeCallback callback) {
        this.wrapper = wrapper;
        this.userInput = userInput;
        this.scenes = scenes;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean result) {
        AppLogger.logInfo("RemoteUAuthApiWrapper", "remoteImpl result: " + result + ", call localImpl");
        wrapper.localApi.changeUserReference(userInput, scenes, local -> callback.onResult(result && local));
    }
}
