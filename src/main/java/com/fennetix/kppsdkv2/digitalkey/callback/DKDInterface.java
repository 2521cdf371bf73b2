package com.fennetix.kppsdkv2.digitalkey.callback;

/**
 * SDK callback implemented by the host app.
 */
public interface DKDInterface {
    void onDKDEnroll(String vin, RootCACallback callback);
}
