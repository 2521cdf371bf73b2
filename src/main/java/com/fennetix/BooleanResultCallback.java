package com.fennetix;

import com.fennetix.uauth.ChangeCallback;

public class BooleanResultCallback implements ChangeCallback {
    public final ReinitializeCallback owner;
    public final AsyncCallback callback;

    public BooleanResultCallback(ReinitializeCallback reinitializeCallback, AsyncCallback callback) {
        this.owner = reinitializeCallback;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean aBoolean) {
        // The Boolean result is ignored. The owner's uAuthApi becomes its own owner's
        // credentialManager before success is reported with no value.
        this.owner.owner.credentialManager = this.owner.uAuthApi;
        this.callback.onSuccess(null);
    }
}
