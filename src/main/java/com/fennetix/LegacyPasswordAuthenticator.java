/*
 * Implements a password-protected authenticator that keeps per-account, per-scene RSA signing keys
 * in a CryptoKeyManager store. Binding, authentication and password change each first check the
 * scene on the caller's thread. Each then hands a PasswordContext to the state callback so the UI
 * can collect a password, and the context's onPasswordEntered launches an AsyncTask that does the
 * key work and reports through the result callback. Binding creates a per-uid ASK key and a
 * password-protected auth key and signs the subject; authentication signs a new subject with the
 * auth key; password change exports a wrapper key with the old password and re-imports it under
 * the new one. The accountId and boundScenes set by configure decide both which scenes are
 * accepted and which key aliases are used.
 */
package com.fennetix;

import android.os.AsyncTask;
import android.util.Base64;

import com.fennetix.common.Core;
import com.fennetix.common.utils.JsonUtils;
import com.fennetix.crypto.CryptoException;
import com.fennetix.crypto.CryptoKeyExportationParam;
import com.fennetix.crypto.CryptoKeyManager;
import com.fennetix.crypto.CryptoKeyOperation;
import com.fennetix.crypto.params.KeyType;
import com.fennetix.crypto.params.OperationPurpose;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.AuthenticateParameters;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.BindingResult;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.PasswordChangeResult;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;

public class LegacyPasswordAuthenticator implements Authenticator {
    /**
     * Set by configure or configureBoundAccount and built into every auth key alias; null yields
     * an alias without an account segment.
     */
    public String accountId;
    /**
     * Scenes accepted by isSceneAllowed; while null, every scene is rejected, so the operations
     * fail until a configure call sets it.
     */
    public int[] boundScenes;

    @Override
    public boolean isBound(Integer scene) {
        // A scene outside boundScenes counts as unbound without touching the key store; a null
        // scene would throw on unboxing to int.
        if (isSceneAllowed(scene)) {
            return false;
        }
        CryptoKeyManager keyManager = null;
        // Bound means the auth key for this account and scene exists; the shared ASK key is not
        // checked. A CryptoException from the store is swallowed and reported as false.
        try {
            keyManager = new CryptoKeyManager(Core.serviceProviderId);
            return keyManager.haskey(keyAlias(this.accountId, scene));
        } catch (CryptoException e) {
        } finally {
            // The manager is disposed on every path, including the return from inside the try
            // block.
            if (keyManager != null) {
                keyManager.dispose();
            }
        }
        return false;
    }

    @Override
    public boolean unbind(Integer scene) {
        if (isSceneAllowed(scene)) {
            return false;
        }
        CryptoKeyManager keyManager = null;
        try {
            keyManager = new CryptoKeyManager(Core.serviceProviderId);
            // Only the auth key for this account and scene is deleted; the ASK key stays and is
            // reused by the next bind. Success is a deleteKey return of 0, and any other code or a
            // CryptoException gives false.
            return keyManager.deleteKey(keyAlias(this.accountId, scene)) == 0;
        } catch (CryptoException e) {
            return false;
        } finally {
            if (keyManager != null) {
                keyManager.dispose();
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void configureBoundAccount(String accountId, int[] scenes, final IAuthenticatorCallback<Boolean> resultCallback) {
        this.accountId = accountId;
        this.boundScenes = scenes;
        resultCallback.onResult(true);
    }

    @Override
    public void configure(String accountId, int[] scenes, final IAuthenticatorCallback<Boolean> resultCallback) {
        // Same effect as configureBoundAccount.
        this.accountId = accountId;
        this.boundScenes = scenes;
        resultCallback.onResult(true);
    }

    @Override
    public void bind(String sessionId, String userId, Integer scene, final IAuthenticatorCallback<BindingResult> resultCallback,
                     final UAuthApi.IAuthenticatorStateCallback stateCallback) {
        // Error 105 goes to both callbacks and the password prompt is never started.
        if (isSceneAllowed(scene)) {
            LogFacade.error("LegacySecurePasswordAuthenticator", "scene is not valid");
            resultCallback.onResult(new BindingResult(105, "scene is not valid"));
            stateCallback.onPasswordAuthenticationError(105, "");
            return;
        }

        // Binding Data
        BindingParameters.Subject bindingSubject = new BindingParameters.Subject(sessionId, userId, scene, UAuthApi.AuthenticatorType.PASSWORD);
        // Gson JSON, UTF-8 encoded, then Base64 with Base64.DEFAULT, which inserts line breaks;
        // this exact string is what BindingTask later signs as its payload.
        String bindingValue = Base64.encodeToString(JsonUtils.gson.toJson(bindingSubject, BindingParameters.Subject.class).getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);

        if (bindingValue == null) {
            LogFacade.error("LegacySecurePasswordAuthenticator", "build binding Subject failed");
            resultCallback.onResult(new BindingResult(-65531, "Failed to convert binding subject into json"));
        }

        // Binding waits for the UI here: the state callback receives a context whose
        // onPasswordEntered starts BindingTask with the typed password.
        stateCallback.onStartPasswordBinding(new BindingPasswordContext(scene, this.accountId, bindingValue, resultCallback, stateCallback));
    }


    /**
     * Runs the key work for binding off the main thread. doInBackground calls resultCallback on
     * the worker thread, while onPreExecute and onPostExecute send help events 1011 and 1010 on
     * the main thread; 1010 follows both success and failure.
     */
    public static class BindingTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created in doInBackground and disposed at the end of the first phase; createAskKeyModel
         * and createAuthKeyModel rely on it being set.
         */
        public CryptoKeyManager keyManager;
        /**
         * Created only for the signing phase, after keyManager has been disposed.
         */
        public CryptoKeyOperation keyOperation;
        public transient Object nbsHandler = new Object();
        public Integer scene;
        public String accountId;
        /**
         * Password typed by the user; it protects the auth key and is needed again to export and
         * sign with it.
         */
        public String keyPassword;
        /**
         * Base64 subject built by bind; signed as-is by attestBinding.
         */
        public String payload;
        public IAuthenticatorCallback<BindingResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public BindingTask(Integer scene, String accountId, String keyPassword, String payload, IAuthenticatorCallback<BindingResult> resultCallback,
                           UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.keyPassword = keyPassword;
            this.payload = payload;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            stateCallback.onPasswordAuthenticationHelp(1011, "Binding...");
        }

        @Override
        public Void doInBackground(Void... params) {
            // Filled in two phases, public keys first and then the signature; the result goes out
            // only when both succeed.
            BindingParameters bindingParameters = new BindingParameters();
            try {
                // Phase one makes sure both keys exist and exports their public halves. The ASK
                // key is handled first because createAuthKeyModel names its alias when generating
                // the auth key.
                keyManager = new CryptoKeyManager(Core.serviceProviderId);
                //generate a key pair, export the key and build the public key parameters for binding parameters
                CryptoPubKeyModel applicationKey = createAskKeyModel();
                CryptoPubKeyModel authKey = createAuthKeyModel();
                bindingParameters.setApplicationKey(applicationKey);
                bindingParameters.setBusinessKey(authKey);
            } catch (CryptoException confirmCredentialException) {
                // Code -53135 also raises a state error with that code; every CryptoException here
                // ends with result -65536 and skips signing.
                if (confirmCredentialException.getErrorCode().code == -53135) {
                    stateCallback.onPasswordAuthenticationError(-53135, null);
                }
                resultCallback.onResult(new BindingResult(-65536, confirmCredentialException.getMessage()));
                return null;
            } catch (InvalidKeyException fingerprintBindingError) {
                // An InvalidKeyException from either create method is also mapped to -65536.
                resultCallback.onResult(new BindingResult(-65536, fingerprintBindingError.getMessage()));
                return null;
            } finally {
                if (keyManager != null) {
                    keyManager.dispose();
                }
            }

            try {
                // Phase two signs the payload with the auth key; on success the result carries
                // both public keys and the signature.
                keyOperation = new CryptoKeyOperation(Core.serviceProviderId);
                CryptoSignatureResult signatureResult = attestBinding(payload.getBytes());
                //save binding result to the binding parameters.
                bindingParameters.setSignatureResult(signatureResult);
                resultCallback.onResult(new BindingResult(bindingParameters));
                return null;
            } catch (CryptoException e) {
                // A signing failure reports -65536 with the crypto message; the method then falls
                // through to return null.
                resultCallback.onResult(new BindingResult(-65536, e.getMessage()));
            } finally {
                if (keyOperation != null) {
                    keyOperation.dispose();
                }
            }
            return null;
        }

        /**
         * Returns the public part of the ASK key, generating a 2048-bit RSA signing key without a
         * password only when the alias is absent, so one key per uid serves every account and
         * scene. The key id is the MD5 hex of the alias, so generate and export agree on it
         * without storing it; alias UAUTH_10057_PWD_ASK always maps to the same id.
         */
        public final CryptoPubKeyModel createAskKeyModel() throws InvalidKeyException {
            String keyId = ByteUtils.md5Hex(askKeyAlias().getBytes());
            if (!keyManager.haskey(askKeyAlias())) {
                keyManager.generateKey(KeyType.RSA_PRIVATE,
                        2048,
                        OperationPurpose.KEY_PURPOSE_SIGN,
                        keyId,
                        null,
                        askKeyAlias(),
                        null,
                        null);
            }
            CryptoKeyExportationParam keyExportationParam = keyManager.exportKey(KeyType.RSA_PUBLIC, keyId, askKeyAlias(), null);
            return new CryptoPubKeyModel(askKeyAlias(), AttestablePubKeyModel.KeyType.CRYPTO_ASK, keyExportationParam.getAuthKeyId(), keyExportationParam.getKeyData());
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Sent on the main thread after every run, since doInBackground returns null on all
            // paths.
            stateCallback.onPasswordAuthenticationHelp(1010, null);
        }

        /**
         * Same pattern for the auth key of this account and scene, but the key is generated under
         * keyPassword with the ASK alias as the final argument, and the export also needs
         * keyPassword. An existing key is not regenerated; it is reused and exported with whatever
         * password was typed this time.
         */
        public final CryptoPubKeyModel createAuthKeyModel() throws InvalidKeyException {
            String keyId = ByteUtils.md5Hex(keyAlias(this.accountId, this.scene).getBytes());
            if (!keyManager.haskey(keyAlias(this.accountId, this.scene))) {
                keyManager.generateKey(KeyType.RSA_PRIVATE,
                        2048,
                        OperationPurpose.KEY_PURPOSE_SIGN,
                        keyId,
                        this.keyPassword,
                        keyAlias(this.accountId, this.scene),
                        null,
                        askKeyAlias());
            }

            CryptoKeyExportationParam keyExportationParam = keyManager.exportKey(KeyType.RSA_PUBLIC, keyId, keyAlias(this.accountId, this.scene), this.keyPassword);
            return new CryptoPubKeyModel(keyAlias(this.accountId, this.scene), AttestablePubKeyModel.KeyType.CRYPTO_AUTHK, keyExportationParam.getAuthKeyId(), keyExportationParam.getKeyData());
        }

        /**
         * Signs rawData through keyOperation.attest with the auth key and password; the result
         * carries the alias, the data decoded with the platform default charset, and the signature
         * as Base64.DEFAULT text. Since payload is ASCII Base64, getBytes and new String
         * round-trip it unchanged.
         */
        public final CryptoSignatureResult attestBinding(byte[] rawData) {
            byte[] newRawData = rawData;
            byte[] signData = keyOperation.attest(keyAlias(this.accountId, this.scene), keyPassword, newRawData);
            CryptoSignatureResult authSignatureResult = new CryptoSignatureResult(keyAlias(this.accountId, this.scene));
            authSignatureResult.data = new String(newRawData);

            authSignatureResult.signature = Base64.encodeToString(signData, Base64.DEFAULT);
            return authSignatureResult;
        }
    }

    @Override
    public void authenticate(String sessionInfo, Integer scene, final IAuthenticatorCallback<AuthenticateResult> resultCallback,
                             UAuthApi.IAuthenticatorStateCallback stateCallback) {
        // Checks run in order: an unconfigured scene gives 105, a configured scene with no auth
        // key gives 102; both report to the result and state callbacks and stop.
        if (isSceneAllowed(scene)) {
            LogFacade.error("LegacySecurePasswordAuthenticator", "scene is not valid");
            resultCallback.onResult(new AuthenticateResult(105, "scene is not valid"));
            stateCallback.onPasswordAuthenticationError(105, "");
            return;
        }
        if (!this.isBound(scene)) {
            LogFacade.error("LegacySecurePasswordAuthenticator", "scene is not valid");
            resultCallback.onResult(new AuthenticateResult(102, "Haven't bound yet"));
            stateCallback.onPasswordAuthenticationError(102, "");
            return;
        }

        // A fresh subject from sessionInfo and scene is encoded the same way as in bind;
        // AuthenticateTask signs this string.
        AuthenticateParameters.Subject authenticateSubject = new AuthenticateParameters.Subject(sessionInfo, scene);
        String authenticateValue = Base64.encodeToString(JsonUtils.gson.toJson(authenticateSubject, AuthenticateParameters.Subject.class).getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
        stateCallback.onStartPasswordAuthentication(new AuthenticatePasswordContext(scene, this.accountId, authenticateValue, resultCallback, stateCallback));
    }

    @Override
    public void changePassword(Integer scene, final IAuthenticatorCallback<PasswordChangeResult> resultCallback, UAuthApi.IAuthenticatorStateCallback stateCallback) {
        // Only isBound is checked, and it returns false for unconfigured scenes, so those also end
        // as 102 rather than 105.
        if (!this.isBound(scene)) {
            LogFacade.error("LegacySecurePasswordAuthenticator", "scene is not valid");
            resultCallback.onResult(new PasswordChangeResult(102, "Haven't bound yet"));
            stateCallback.onPasswordAuthenticationError(102, "");
            return;
        }
        // First step of a two-prompt flow: the context collects the current password and starts
        // ExportWrapperKeyTask.
        stateCallback.onPreparePasswordChange(new PasswordChangePrepareContext(scene, this.accountId, resultCallback, stateCallback));
    }

    // Returns true when the scene is not among the configured scenes.
    public final boolean isSceneAllowed(int scene) {
        if (boundScenes == null) {
            return true;
        }
        // Linear scan; duplicate entries in the array have no effect.
        for (int s : this.boundScenes) {
            if (s == scene) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depends only on the process uid, so uid 10057 gives UAUTH_10057_PWD_ASK for all accounts and
     * scenes of the app.
     */
    public static String askKeyAlias() {
        return "UAUTH_" + android.os.Process.myUid() + "_PWD_ASK";
    }

    /**
     * Builds the per-account, per-scene auth key alias. With uid 10057, accountId acct1 and scene
     * 3 it returns UAUTH_10057_acct1_PWD_AUTH_3; a null accountId gives UAUTH_10057_PWD_AUTH_3.
     */
    public static String keyAlias(String accountId, int scene) {
        StringBuilder sb = new StringBuilder();
        sb.append("UAUTH_");
        if (accountId == null) {
            sb.append(android.os.Process.myUid());
        } else {
            sb.append(android.os.Process.myUid());
            sb.append("_");
            sb.append(accountId);
        }
        sb.append("_PWD_AUTH_");
        sb.append(scene);
        return sb.toString();
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing authenticator;
     * it carries the bind inputs until the password is entered.
     */
    public class BindingPasswordContext implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
        public Integer scene;
        public String accountId;
        public String subjectJson;
        public IAuthenticatorCallback<BindingResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public BindingPasswordContext(Integer scene, String accountId, String subjectJson, IAuthenticatorCallback<BindingResult> resultCallback,
                                      UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.subjectJson = subjectJson;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onResultCode(int resultCode) {
            // Result code 1 is reported as 108 with a different-passwords message to both
            // callbacks; any other code is treated as a user cancel, -65525, sent only to the
            // result callback.
            if (1 == resultCode) {
                this.resultCallback.onResult(new BindingResult(108, " different new passwords"));
                this.stateCallback.onPasswordAuthenticationError(108, null);
            } else {
                resultCallback.onResult(new BindingResult(-65525, "User canceled"));
            }
        }

        @Override
        public void onPasswordEntered(String password) {
            // Each entry starts a new BindingTask, because an AsyncTask instance can be executed
            // only once.
            new BindingTask(scene, accountId, password, subjectJson, this.resultCallback, this.stateCallback).execute();
        }
    }

    /**
     * Carries the authenticate inputs from the prompt to AuthenticateTask.
     */
    public static class AuthenticatePasswordContext implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
        public Integer scene;
        public String accountId;
        public String subjectJson;
        public IAuthenticatorCallback<AuthenticateResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public AuthenticatePasswordContext(Integer scene, String accountId, String subjectJson,
                                           IAuthenticatorCallback<AuthenticateResult> authCallback, UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.subjectJson = subjectJson;
            this.resultCallback = authCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onPasswordEntered(String password) {
            new AuthenticateTask(this.scene, this.accountId, password, this.subjectJson, this.resultCallback, this.stateCallback).execute();
        }

        @Override
        public void onResultCode(int resultCode) {
            // Every result code, whatever its value, is reported as a user cancel.
            resultCallback.onResult(new AuthenticateResult(-65525, "User canceled"));
        }

    }

    /**
     * Produces an authentication result: a signature over the subject with the auth key, plus the
     * exported public key. resultCallback is called on the worker thread; onPreExecute sends help
     * event 1012 and onPostExecute 1010 on the main thread.
     */
    public static class AuthenticateTask extends AsyncTask<Void, Void, Void> {
        public transient Object nbsHandler = new Object();
        public CryptoKeyManager keyManager = null;
        public CryptoKeyOperation keyOperation = null;
        public Integer scene;
        public String accountId;
        public String keyPassword;
        public String subjectJson;
        public IAuthenticatorCallback<AuthenticateResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public AuthenticateTask(Integer scene, String accountId, String keyPassword, String subjectJson, IAuthenticatorCallback<AuthenticateResult> resultCallback, UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.keyPassword = keyPassword;
            this.subjectJson = subjectJson;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            stateCallback.onPasswordAuthenticationHelp(1012, "Authenticating...");
        }

        @Override
        public Void doInBackground(Void... aVoid) {

            AuthenticateParameters authenticateParameters = new AuthenticateParameters();
            try {
                keyOperation = new CryptoKeyOperation(Core.serviceProviderId);
                // The password given here unlocks the auth key; any CryptoException from signing
                // is reported as 107 to both callbacks and ends the task before the export.
                byte[] signatureBytes = keyOperation.attest(keyAlias(this.accountId, this.scene), keyPassword, this.subjectJson.getBytes());

                authenticateParameters.setData(this.subjectJson);
                authenticateParameters.setSignature(Base64.encodeToString(signatureBytes, Base64.DEFAULT));
                authenticateParameters.setSigningKeyName(keyAlias(this.accountId, this.scene));
                authenticateParameters.setSigningParameters(null);
            } catch (CryptoException e) {
                resultCallback.onResult(new AuthenticateResult(107, e.getMessage()));
                stateCallback.onPasswordAuthenticationError(107, "");
                return null;
            } finally {
                if (keyOperation != null) {
                    keyOperation.dispose();
                }
            }

            try {
                // Recomputes the key id exactly as createAuthKeyModel did at bind time, so the
                // export addresses the same key.
                String keyId = ByteUtils.md5Hex(keyAlias(this.accountId, this.scene).getBytes());
                keyManager = new CryptoKeyManager(Core.serviceProviderId);
                CryptoKeyExportationParam keyExportationParam = keyManager.exportKey(KeyType.RSA_PUBLIC, keyId, keyAlias(this.accountId, this.scene), this.keyPassword);
                CryptoPubKeyModel pubKeyModel = new CryptoPubKeyModel(keyAlias(this.accountId, this.scene), AttestablePubKeyModel.KeyType.CRYPTO_AUTHK, keyExportationParam.getAuthKeyId(), keyExportationParam.getKeyData());
                authenticateParameters.setAttestablePubKeyModel(pubKeyModel);
            } catch (CryptoException e) {
                // An export failure gives -65531 and an InvalidKeyException -65536, both only to
                // the result callback.
                resultCallback.onResult(new AuthenticateResult(-65531, e.getMessage()));
                return null;
            } catch (InvalidKeyException e) {
                resultCallback.onResult(new AuthenticateResult(-65536, "Build attestPubKeyModel failed"));
                return null;
            } finally {
                if (keyManager != null) {
                    keyManager.dispose();
                }
            }

            // Reached only after both steps succeed; each path calls onResult exactly once.
            AuthenticateResult authenticateResult = new AuthenticateResult(authenticateParameters);
            resultCallback.onResult(authenticateResult);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            stateCallback.onPasswordAuthenticationHelp(1010, null);
        }

    }

    /**
     * Holds scene and account until the current password is entered, then starts
     * ExportWrapperKeyTask; any result code counts as a cancel.
     */
    public static class PasswordChangePrepareContext implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
        public Integer scene;
        public String accountId;
        public IAuthenticatorCallback<PasswordChangeResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public PasswordChangePrepareContext(Integer scene, String accountId, IAuthenticatorCallback<PasswordChangeResult> resultCallback,
                                            UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onPasswordEntered(String password) {
            new ExportWrapperKeyTask(scene, accountId, password, resultCallback, stateCallback).execute();
        }

        @Override
        public void onResultCode(int resultCode) {
            resultCallback.onResult(new PasswordChangeResult(-65525, "User canceled"));
        }
    }

    /**
     * Second prompt of password change: holds the old password and exported wrapper key until the
     * new password is entered.
     */
    public static class PasswordChangeContext implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
        public Integer scene;
        public String accountId;
        public String oldPassword;
        public byte[] wrapperKey;
        public IAuthenticatorCallback<PasswordChangeResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public PasswordChangeContext(Integer scene, String accountId, String oldPassword, byte[] wrapperKey,
                                     IAuthenticatorCallback<PasswordChangeResult> resultCallback,
                                     UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.oldPassword = oldPassword;
            this.wrapperKey = wrapperKey;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public void onResultCode(int resultCode) {
            // Same mapping as BindingPasswordContext: 1 becomes 108 on both callbacks, anything
            // else -65525 on the result callback only.
            if (1 == resultCode) {
                resultCallback.onResult(new PasswordChangeResult(108, " different new passwords"));
                stateCallback.onPasswordAuthenticationError(108, null);
            } else {
                resultCallback.onResult(new PasswordChangeResult(-65525, "User canceled"));
            }
        }

        @Override
        public void onPasswordEntered(String password) {
            // The state callback is not passed on, so the final step reports only through
            // resultCallback.
            new PasswordChangeTask(scene, accountId, oldPassword, password, wrapperKey, resultCallback).execute();
        }
    }

    /**
     * Exports the wrapper key of the auth key using the current password. The outcome is kept in
     * exportSucceeded and wrapperKey so that onPostExecute, on the main thread, opens the second
     * prompt only after success.
     */
    public static class ExportWrapperKeyTask extends AsyncTask<Void, Void, Void> {
        public boolean exportSucceeded;
        public transient Object nbsHandler = new Object();
        public byte[] wrapperKey = null;
        public Integer scene;
        public String accountId;
        public String password;
        public IAuthenticatorCallback<PasswordChangeResult> resultCallback;
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public ExportWrapperKeyTask(Integer scene, String accountId, String password,
                                    IAuthenticatorCallback<PasswordChangeResult> resultCallback,
                                    UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.password = password;
            this.resultCallback = resultCallback;
            this.stateCallback = stateCallback;
        }

        @Override
        public Void doInBackground(Void... aVoid) {
            CryptoKeyManager keyManager = null;
            try {
                keyManager = new CryptoKeyManager(Core.serviceProviderId);
                wrapperKey = keyManager.exportWrapperKey(keyAlias(this.accountId, this.scene), this.password);
                exportSucceeded = true;
            } catch (CryptoException e) {
                // The failure result carries the CryptoException's own code, while the state
                // callback always gets 107.
                resultCallback.onResult(new PasswordChangeResult(e.getErrorCode().code, e.getMessage()));
                stateCallback.onPasswordAuthenticationError(107, "");
                exportSucceeded = false;
            } finally {
                if (keyManager != null) {
                    keyManager.dispose();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // On failure nothing more happens here, because the result callback was already called
            // in doInBackground.
            if (exportSucceeded) {
                // The password from the first prompt becomes oldPassword in the new context.
                stateCallback.onFinishPasswordChange(new PasswordChangeContext(scene, accountId, password, wrapperKey, resultCallback, stateCallback));
            }
        }

    }

    /**
     * Final step of password change: re-imports the wrapper key under the auth key alias with the
     * old and new passwords.
     */
    public static class PasswordChangeTask extends AsyncTask<Void, Void, Void> {
        public transient Object nbsHandler = new Object();
        public Integer scene;
        public String accountId;
        public String oldPassword;
        public String newPassword;
        public byte[] wrapperKey;
        public IAuthenticatorCallback<PasswordChangeResult> resultCallback;

        public PasswordChangeTask(Integer scene, String accountId, String oldPassword, String newPassword, byte[] wrapperKey,
                                  IAuthenticatorCallback<PasswordChangeResult> resultCallback) {
            this.scene = scene;
            this.accountId = accountId;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.wrapperKey = wrapperKey;
            this.resultCallback = resultCallback;
        }

        @Override
        public Void doInBackground(Void... aVoid) {
            CryptoKeyManager keyManager = null;
            try {
                keyManager = new CryptoKeyManager(Core.serviceProviderId);
                // The store's integer result becomes the PasswordChangeResult as is; this task
                // sends no help or state events.
                int result = keyManager.importWrapperKey(keyAlias(this.accountId, this.scene), this.oldPassword, this.newPassword, this.wrapperKey);
                resultCallback.onResult(new PasswordChangeResult(result));
            } catch (CryptoException e) {
                resultCallback.onResult(new PasswordChangeResult(e.getErrorCode().code, e.getMessage()));
            } finally {
                if (keyManager != null) {
                    keyManager.dispose();
                }
            }
            return null;
        }
    }
}
