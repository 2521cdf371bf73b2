package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public interface DKDInterface {
    void onDKDEnroll(String vin, RootCACallback callback);

    /**
     * Binding a DKD key for an applet; apps that bind none keep this refusal.
     */
    default void onBindDKDKey(String aid, String subjectInfo, RootCACallback callback) {
        callback.onEnrollFailure(new KPPException(1001004, "bind DKD key not supported"));
    }
}
