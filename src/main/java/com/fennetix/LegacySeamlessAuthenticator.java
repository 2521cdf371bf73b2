/*
 * Implements a seamless authenticator whose per-scene keys live in a key store reached through
 * KeyStoreHelper. configure must run first: it stores the account and allowed scenes, creates a
 * single-thread executor and starts KeyStoreHelper initialization. bind turns the caller data into
 * a Base64 JSON subject and queues a BindingTask that creates the keys and signs the subject.
 * authenticate first checks that the scene's key exists, then queues an AuthenticateTask that
 * signs a subject with it. Both tasks report through their callbacks from the executor thread, and
 * unbind removes a scene's key.
 */
package com.fennetix;

import android.os.AsyncTask;
import android.os.Process;
import android.util.Base64;

import com.fennetix.common.utils.JsonUtils;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateParameters;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.BindingResult;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.PasswordChangeResult;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LegacySeamlessAuthenticator implements Authenticator {
    /**
     * Signs one authentication subject off the caller's thread; the result goes to the callback
     * from inside doInBackground on the executor thread, not from onPostExecute, and the task
     * itself returns null.
     */
    public static class AuthenticateTask extends AsyncTask<Void, Void, Object> {
        public transient Object nbsHandler;
        public String accountName;
        public IAuthenticatorCallback<AuthenticateResult> callback;
        public String data;
        public Integer scene;

        public AuthenticateTask(Integer scene, String accountName, String data, IAuthenticatorCallback<AuthenticateResult> callback) {
            nbsHandler = new Object();
            this.scene = scene;
            this.accountName = accountName;
            this.data = data;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Void... params) {
            AuthenticateParameters authenticateParameters = new AuthenticateParameters();
            // Signs the bytes of the Base64 subject with the auth key for this account and scene,
            // passing false in the same position BindingTask fills from isRaw.
            ISignatureResult signatureResult = KeyStoreHelper.sign(LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue()), false, data.getBytes());
            if (signatureResult == null) {
                LogFacade.error("LegacySecureSeamlessAuthenticator", "signWithAuthKey failed");
                // -65536 is the same failure code BindingTask reports when signing returns null.
                callback.onResult(new AuthenticateResult(-65536));
            } else {
                // The result carries the signed text, the signature, the key name and that key's
                // public key model, so the signature can be checked against the named key.
                authenticateParameters.setData(data);
                authenticateParameters.setSignature(signatureResult.getSignature());
                authenticateParameters.setSigningKeyName(LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue()));
                authenticateParameters.setAttestablePubKeyModel(KeyStoreHelper.getPublicKeyModel(LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue())));
                callback.onResult(new AuthenticateResult(authenticateParameters));
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
        }
    }

    /**
     * Key names include the app's uid so they stay per app. Example: uid 10123, account "acct",
     * scene 2 gives "UAUTH_10123_acct_SEAMLESS_AUTH_2", and a null account gives
     * "UAUTH_10123_SEAMLESS_AUTH_2".
     */
    public static String buildKeyName(String accountName, int scene) {
        StringBuilder sb = new StringBuilder();
        sb.append("UAUTH_");
        if (accountName == null) {
            sb.append(Process.myUid());
        } else {
            sb.append(Process.myUid());
            sb.append("_");
            sb.append(accountName);
        }
        sb.append("_SEAMLESS_AUTH_");
        sb.append(scene);
        return sb.toString();
    }

    /**
     * Allowed scene ids, set by configure or configureBoundAccount; while null, every scene counts
     * as invalid.
     */
    public int[] sceneIds;

    public String accountName;

    /**
     * Single-thread executor, so binding and authentication tasks run one at a time in submission
     * order; resetExecutor replaces it.
     */
    public ExecutorService executor;

    /**
     * Requires configure to have run first. The executor is null until then, and synchronizing on
     * null throws NullPointerException.
     */
    public final ExecutorService getExecutor() {
        synchronized (executor) {
            return executor;
        }
    }

    // True when the scene is not among the configured scene ids (or none are configured)
    public final boolean isSceneInvalid(int scene) {
        if (sceneIds == null) {
            return true;
        }
        // Linear scan: with sceneIds {1, 3}, scene 3 returns false and scene 2 returns true; an
        // empty array always returns true.
        int[] iArr = sceneIds;
        int length = iArr.length;
        int i = 0;
        while (i < length) {
            if (iArr[i] != scene) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * shutdown lets already queued tasks finish but rejects new ones, and the fresh executor takes
     * later tasks; the lock is held on the old executor object while it is swapped.
     */
    public final void resetExecutor() {
        synchronized (executor) {
            executor.shutdown();
            executor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    public void reset() {
        resetExecutor();
    }

    @Override
    public boolean isBound(Integer scene) {
        if (isSceneInvalid(scene.intValue())) {
            return false;
        }
        String buildKeyName = buildKeyName(accountName, scene.intValue());
        if (!KeyStoreHelper.isInitialized()) {
            return false;
        }
        return KeyStoreHelper.instance.hasAuthKey(buildKeyName);
    }

    @Override
    public void changePassword(final Integer scene, IAuthenticatorCallback<PasswordChangeResult> changePasswordCallback, UAuthApi.IAuthenticatorStateCallback uAuthApiICallback) {
        // Always reports FALSE, whatever the scene, and never touches the key store.
        changePasswordCallback.onResult(new PasswordChangeResult(Boolean.FALSE));
    }

    @Override
    public void authenticate(String data, Integer scene, IAuthenticatorCallback<AuthenticateResult> authenticateCallback, UAuthApi.IAuthenticatorStateCallback uAuthApiICallback) {
        String encodeToString;
        if (isSceneInvalid(scene.intValue())) {
            LogFacade.error("LegacySecureSeamlessAuthenticator", "scene is not valid");
            authenticateCallback.onResult(new AuthenticateResult(105, "scene is not valid"));
        } else if (!(KeyStoreHelper.isInitialized() && KeyStoreHelper.instance.hasAuthKey(buildKeyName(accountName, scene.intValue())))) {
            LogFacade.error("LegacySecureSeamlessAuthenticator", "scene is not valid");
            authenticateCallback.onResult(new AuthenticateResult(102, "Haven't bound yet"));
        } else {
            // The subject {data, scene} becomes Gson JSON, then UTF-8 bytes, then Base64; flag 0
            // is Base64.DEFAULT, which inserts line breaks, and that wrapped text is what gets
            // signed.
            encodeToString = Base64.encodeToString(JsonUtils.gson.toJson(new AuthenticateParameters.Subject(data, scene), AuthenticateParameters.Subject.class).getBytes(StandardCharsets.UTF_8), 0);
            // getExecutor throws if configure never ran; otherwise the task waits behind any
            // earlier tasks on the single thread.
            new AuthenticateTask(scene, accountName, encodeToString, authenticateCallback).executeOnExecutor(getExecutor(), new Void[0]);
        }
    }

    @Override
    public void configure(String accountName, int[] sceneIds, IAuthenticatorCallback<Boolean> asyncCallback) {
        this.accountName = accountName;
        this.sceneIds = sceneIds;
        executor = Executors.newSingleThreadExecutor();
        KeyStoreHelper.initialize(asyncCallback);
    }

    @Override
    public void configureBoundAccount(String accountName, int[] sceneIds, IAuthenticatorCallback<Boolean> asyncCallback) {
        this.accountName = accountName;
        this.sceneIds = sceneIds;
        asyncCallback.onResult(Boolean.TRUE);
    }

    @Override
    public boolean unbind(Integer scene) {
        String buildKeyName;
        if (isSceneInvalid(scene.intValue())) {
            return false;
        }
        buildKeyName = buildKeyName(accountName, scene.intValue());
        if (!KeyStoreHelper.isInitialized()) {
            return false;
        }
        // false keeps the app key.
        return KeyStoreHelper.instance.removeAuthKey(buildKeyName, false);
    }

    @Override
    public void bind(String data, String extra, Integer scene, IAuthenticatorCallback<BindingResult> bindCallback, UAuthApi.IAuthenticatorStateCallback uAuthApiICallback) {
        String encodeToString;
        if (isSceneInvalid(scene.intValue())) {
            LogFacade.error("LegacySecureSeamlessAuthenticator", "scene is not valid");
            bindCallback.onResult(new BindingResult(105, "scene is not valid"));
            return;
        }
        encodeToString = Base64.encodeToString(JsonUtils.gson.toJson(new BindingParameters.Subject(data, extra, scene, UAuthApi.AuthenticatorType.SEAMLESS), BindingParameters.Subject.class).getBytes(StandardCharsets.UTF_8), 0);
        if (encodeToString == null) {
            LogFacade.error("LegacySecureSeamlessAuthenticator", "build binding Subject failed");
            bindCallback.onResult(new BindingResult(-65531, "Failed to convert binding subject into json"));
        }
        new BindingTask(scene, accountName, encodeToString, false, bindCallback).executeOnExecutor(getExecutor(), new Void[0]);
    }

    /**
     * The order matters: the app secure key and then the scene's auth key are generated before
     * their public key models are read, and the subject is signed with the newly created auth key.
     */
    public static class BindingTask extends AsyncTask<Void, Void, Object> {
        public transient Object nbsHandler;
        public String accountName;
        public IAuthenticatorCallback<BindingResult> callback;
        public String data;
        public boolean isRaw;
        public Integer scene;

        public BindingTask(Integer scene, String accountName, String data, boolean isRaw, IAuthenticatorCallback<BindingResult> callback) {
            nbsHandler = new Object();
            this.scene = scene;
            this.accountName = accountName;
            this.data = data;
            this.callback = callback;
            this.isRaw = isRaw;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Void... params) {
            BindingParameters bindingParameters = new BindingParameters();
            if (KeyStoreHelper.isInitialized()) {
                KeyStoreHelper.instance.generateAppSecureKey();
            }
            // The application key is null when KeyStoreHelper is not initialized.
            bindingParameters.setApplicationKey(!KeyStoreHelper.isInitialized() ? null : KeyStoreHelper.instance.getPubKeyModel());
            bindingParameters.setRaw(isRaw);
            String buildKeyName = LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue());
            if (KeyStoreHelper.isInitialized()) {
                KeyStoreHelper.instance.generateAuthKey(buildKeyName);
            }
            bindingParameters.setBusinessKey(KeyStoreHelper.getPublicKeyModel(LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue())));
            // isRaw is passed through to sign; bind always creates the task with false.
            ISignatureResult signatureResult = KeyStoreHelper.sign(LegacySeamlessAuthenticator.buildKeyName(accountName, this.scene.intValue()), isRaw, data.getBytes());
            if (signatureResult == null) {
                // A null signature result is reported as -65536 from the executor thread, and no
                // key models are sent.
                callback.onResult(new BindingResult(-65536));
            } else {
                bindingParameters.setSignatureResult(signatureResult);
                callback.onResult(new BindingResult(bindingParameters));
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
        }
    }
}
