/*
 * AuthCallback that finishes a uauth bind request by settling the promise it was given. On success
 * it records the scene key and auth type in the AuthManager's cert store before resolving with the
 * result string. On failure it logs and rejects with a KPPException chosen from the status code.
 */
package com.fennetix;

import android.content.SharedPreferences;

import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.AuthCallback;

import java.util.HashSet;
import java.util.Set;

public class UauthBindCallback implements AuthCallback {
    public final AuthManager owner;
    public final String sceneKey;
    public final AuthType authType;
    public final Promise promise;

    public UauthBindCallback(AuthManager manager, String sceneKey, AuthType authType, Promise promise) {
        this.owner = manager;
        this.sceneKey = sceneKey;
        this.authType = authType;
        this.promise = promise;
    }

    @Override
    public void onResult(int statusCode, String result, String errorMessage) {
        if (statusCode == 0) {
            SharedPreferences prefs = this.owner.certStore.prefs;
            // The stored set is copied before adding, because Android forbids changing the set
            // getStringSet returns. A scene key already present stays in the set only once.
            Set<String> scenes = new HashSet<>(prefs.getStringSet("scenes", new HashSet<>()));
            scenes.add(this.sceneKey);
            SharedPreferences.Editor editor = this.owner.certStore.prefs.edit();
            editor.putStringSet("scenes", scenes);
            // commit writes synchronously, so the scene is stored before the promise resolves.
            editor.commit();
            this.owner.certStore.saveAuthType(this.authType);
            AppLogger.logDebug("KPP-AuthManager", "save auth type: " + this.sceneKey);
            this.promise.resolveDirect(result);
        } else {
            AppLogger.logError("KPP-AuthManager", "uauth bind failed: " + errorMessage);

            if (statusCode == 103) {
                this.promise.rejectDirect(new KPPException(2002006, "authenticate is busy"));
            } else if (statusCode == 108) {
                this.promise.rejectDirect(new KPPException(2002007, "different new passwords"));
            } else if (statusCode != -65525 && statusCode != 24 && statusCode != 12) {
                this.promise.rejectDirect(new KPPException(2004001, "Uauth bind fail error code: " + statusCode + "error msg: " + errorMessage));
            } else {
                this.promise.rejectDirect(new KPPException(2002002, "user canceled"));
            }
        }
    }
}
