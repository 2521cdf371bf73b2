/*
 * Implements fingerprint binding and authentication on top of SoterManager and its data center.
 * Results go through IAuthenticatorCallback and progress goes through the state callback. A weakly
 * held Context is checked at the start of bind, authenticate and both configure methods, and a
 * missing context ends each of them with an error result. bind first runs prepareAuthKey; on
 * certain error codes it advances the shared SoterManager backend to the next capable type and
 * repeats key preparation once. Both configure methods pass a SessionData built from the token and
 * finger ids to ByteUtils.initSoter, and configureBoundAccount first cancels all tasks and clears
 * status.
 */
package com.fennetix;

import android.content.Context;
import android.util.Base64;

import com.fennetix.common.utils.JsonUtils;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateParameters;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.BindingResult;
import com.fennetix.uauth.model.PasswordChangeResult;
import com.fennetix.uauth.model.UAuthException;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public class LegacyFingerprintAuthenticator implements Authenticator {

    /**
     * Held weakly so the authenticator does not keep the Context alive, which means each method
     * must handle get() returning null.
     */
    public WeakReference<Context> contextRef;

    public LegacyFingerprintAuthenticator(Context context) {
        // Construction throws UAuthException -65529 when SoterManager reports itself unavailable,
        // so callers must expect an exception from the constructor.
        if (!SoterManager.isAvailable()) {
            throw new UAuthException(-65529, "Failed to construct authenticator");
        }
        contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean isBound(Integer scene) {
        // The status map links a scene to a key id; an unregistered scene yields the empty default
        // and is reported as unbound.
        String kid = SoterDataCenter.getInstance().getStatusMap()
                .get(scene, "");
        if (ByteUtils.isBlank(kid)) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "Bad scene");
            return false;
        }
        // A scene counts as bound only if a key exists for its id and that key passes verifyKey
        // with a false flag.
        return SoterManager.hasKey(kid) && SoterManager.verifyKey(kid, false);
    }

    @Override
    public boolean unbind(Integer scene) {
        boolean inited = SoterDataCenter.getInstance().getInitialized();
        // Unlike isBound, this lookup passes no default value.
        String kid = SoterDataCenter.getInstance().getStatusMap()
                .get(scene);
        if (!inited || ByteUtils.isBlank(kid)) {
            if (!inited) {
                LogFacade.warn("Soter.SoterWrapperApi", "soter: not initialized yet");
            } else {
                LogFacade.warn("Soter.SoterWrapperApi", "soter: scene not registered in init. please make sure");
            }
            return false;
        } else {
            // Unbinding counts as successful only when querySession for the key id returns errCode
            // 0.
            return SoterManager.querySession(kid, false).errCode == 0;
        }
    }

    @Override
    public void bind(String subject, String password, Integer scene,
                                IAuthenticatorCallback<BindingResult> callback,
                                UAuthApi.IAuthenticatorStateCallback stateCallback) {
        Context context = contextRef.get();
        // A collected context ends binding with -65531 in the result and reports the same code to
        // the state callback.
        if (context == null) {
            LogFacade.warn("LegacySecureFingerprintAuthenticator", "Reference to context is not valid");
            BindingResult result = new BindingResult(-65531,
                    "Reference to context is not valid");
            callback.onResult(result);
            stateCallback.onFingerprintAuthenticationError(-65531, null);
            return;
        }
        AuthenticationRequest request = new AuthenticationRequest(context);
        // With no enrolled fingerprint, the result carries -65529 while the state callback gets
        // 104 with the same message.
        if (!request.isEnrolled()) {
            LogFacade.warn("LegacySecureFingerprintAuthenticator", "user has not enrolled any fingerprint in system.");
            BindingResult result = new BindingResult(-65529,
                    "user has not enrolled any fingerprint in system.");
            callback.onResult(result);
            stateCallback.onFingerprintAuthenticationError(104,
                    "user has not enrolled any fingerprint in system.");
            return;
        }

        // Help code 1024 signals that key preparation is starting, before the asynchronous work
        // begins.
        stateCallback.onFingerprintAuthenticationHelp(
                1024, null);

        prepareAuthKey(context, subject, password, scene, bindingResult -> {
            // Error codes 4, 5 and 22 lead to one retry on another backend; any other code,
            // including success, goes straight to the callback below.
            if (bindingResult.getErrorCode() == 4
                    || bindingResult.getErrorCode() == 5
                    || bindingResult.getErrorCode() == 22) {
                // Switch to the next supported key backend and retry the binding with it
                int lastBackendType = SoterManager.backendType;
                // Stays -1 unless a capable backend is installed, and -1 suppresses the retry.
                int nextBackendType = -1;
                // The search runs only from types 1 to 4; type 5 or an unset type skips it.
                if (lastBackendType >= 1
                        && lastBackendType < 5) {
                    do {
                        // The pre-increment moves the shared backend type before the capability
                        // check, so any type passed over stays passed even if the search finds
                        // nothing. For example, starting from type 2, if type 3 is not capable and
                        // type 4 is, the loop sets type 4 and installs FingerprintBackend.
                        if (SoterManager.capabilities.get(++SoterManager.backendType, false)) {
                            switch (SoterManager.backendType) {
                                case 2:
                                    SoterManager.replaceBackend(new TeeBackend());
                                    break;
                                case 3:
                                    SoterManager.replaceBackend(new SoterCoreApi28Impl());
                                    break;
                                case 4:
                                    SoterManager.replaceBackend(new FingerprintBackend());
                                    break;
                                case 5:
                                    SoterManager.replaceBackend(new KeymasterLegacyImpl());
                                    break;
                                case 1:
                                    SoterManager.replaceBackend(new SoterHuaweiImpl());
                                    break;
                                // A type with no known backend clears the backend and marks the
                                // type as -1.
                                default:
                                    SoterManager.replaceBackend(null);
                                    SoterManager.backendType = -1;
                                    break;
                            }
                            // Records the installed type; after the default branch this is -1,
                            // which also suppresses the retry.
                            nextBackendType = SoterManager.backendType;
                            break;
                        }
                    } while (SoterManager.backendType < SoterManager.capabilities.size());
                }
                if (nextBackendType >= 0) {
                    // Help code 1025 tells the state callback that a retry on a new backend has
                    // started.
                    stateCallback.onFingerprintAuthenticationHelp(1025, null);
                    prepareAuthKey(context, subject, password, scene,
                            retryBindingResult -> {
                                // The retry's outcome is also reported to the state callback here
                                // before being passed on to the caller.
                                if (retryBindingResult.getErrorCode() == 0) {
                                    stateCallback.onFingerprintAuthenticationSucceed();
                                } else {
                                    stateCallback.onFingerprintAuthenticationError(retryBindingResult.getErrorCode(), null);
                                }
                                callback.onResult(retryBindingResult);
                            }, stateCallback);
                    // Returning here keeps the first failed result from being forwarded, so the
                    // caller receives only the retry's result.
                    return;
                }
            }
            callback.onResult(bindingResult);
        }, stateCallback);
    }

    @Override
    public void changePassword(Integer scene,
                               IAuthenticatorCallback<PasswordChangeResult> callback,
                               UAuthApi.IAuthenticatorStateCallback stateCallback) {
        // Password change always fails with -65526 and never touches the state callback.
        callback.onResult(new PasswordChangeResult(
                -65526, "Fingerprint doesn't support to change password!"));
    }

    @Override
    public void authenticate(
            String password, Integer scene, IAuthenticatorCallback<AuthenticateResult> callback,
            UAuthApi.IAuthenticatorStateCallback stateCallback) {
        FingerprintHelper fnp = new FingerprintHelper();
        // Handed to the handler below without any fields set here.
        AuthenticateParameters parameters = new AuthenticateParameters();

        Context context = contextRef.get();
        if (context == null) {
            LogFacade.warn("LegacySecureFingerprintAuthenticator", "Reference to context is not valid");
            AuthenticateResult result1 = new AuthenticateResult(-65531,
                    "Reference to context is not valid");
            callback.onResult(result1);
            stateCallback.onFingerprintAuthenticationError(-65531, null);
            return;
        }
        AuthenticationRequest request = new AuthenticationRequest(context);
        if (!request.isEnrolled()) {
            LogFacade.warn("LegacySecureFingerprintAuthenticator", "user has not enrolled any fingerprint in system.");
            AuthenticateResult result1 = new AuthenticateResult(-65529,
                    "user has not enrolled any fingerprint in system.");
            callback.onResult(result1);
            stateCallback.onFingerprintAuthenticationError(104,
                    "user has not enrolled any fingerprint in system.");
            return;
        }

        // The challenge is the password and scene serialized as JSON, encoded as UTF-8 and then
        // Base64 with DEFAULT flags, which include line breaks.
        AuthenticateParameters.Subject subject = new AuthenticateParameters.Subject(password, scene);
        String json = JsonUtils.gson.toJson(subject, AuthenticateParameters.Subject.class);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        String encodedSubject = Base64.encodeToString(bytes, Base64.DEFAULT);

        // Gathers the context, scene, challenge, helper and a listener that wraps stateCallback,
        // while the handler carries the caller's callback for the final result.
        AuthorizeRequest taskHandler = new AuthorizeRequest();
        taskHandler.context = context;
        taskHandler.scene = scene;
        taskHandler.challenge = encodedSubject;
        taskHandler.fingerprintHelper = fnp;
        taskHandler.stateListener = new AuthenticatorStateListener(stateCallback);
        LegacyAuthenticateHandler handler = new LegacyAuthenticateHandler(
                this, callback, stateCallback, parameters);
        ByteUtils.requestAuthorize(handler, taskHandler);
    }

    @Override
    public void reset() {
        // Resets by cancelling every task in the shared SoterTaskManager.
        SoterTaskManager.getInstance().cancelAll();
    }

    @Override
    public void configure(String oldToken, int[] newFingerId,
                                     IAuthenticatorCallback<Boolean> callback) {
        Context context = contextRef.get();
        if (context == null) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "Reference to context is not valid");
            callback.onResult(false);
            return;
        }
        SessionData session;
        // Both branches store the finger ids; the token is set as the tag only when it is present.
        if (oldToken == null) {
            session = new SessionData();
            session.values = newFingerId;
        } else {
            session = new SessionData();
            session.values = newFingerId;
            session.tag = oldToken;
        }
        // LegacyFingerprintInitHandler receives the init outcome together with the caller's
        // callback.
        ByteUtils.initSoter(context, new LegacyFingerprintInitHandler(this, callback), session);
    }

    @Override
    public void configureBoundAccount(String oldToken, int[] newFingerId,
                                IAuthenticatorCallback<Boolean> callback) {
        Context context = contextRef.get();
        if (context == null) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "Reference to context is not valid");
            callback.onResult(false);
            return;
        }
        SoterTaskManager taskManager = SoterTaskManager.getInstance();
        // Pending tasks are cancelled and stored scene status is cleared before re-initialising
        // with the new session.
        taskManager.cancelAll();

        SoterDataCenter dataCenter = SoterDataCenter.getInstance();
        dataCenter.clearStatus();

        SessionData sessionData;
        if (oldToken == null) {
            sessionData = new SessionData();
            sessionData.values = newFingerId;
        } else {
            sessionData = new SessionData();
            sessionData.values = newFingerId;
            sessionData.tag = oldToken;
        }
        ByteUtils.initSoter(context, initResult -> {
            // Any nonzero init error code yields false, and zero yields true.
            if (initResult.errorCode != 0) {
                LogFacade.error("LegacySecureFingerprintAuthenticator", "init biometric failed");
                callback.onResult(false);
                return;
            }
            callback.onResult(true);
        }, sessionData);
    }

    /**
     * Starts asynchronous key preparation for the scene, with a LegacyFingerprintBinder, built
     * from the caller's callback and arguments, installed as the task callback.
     */
    public final void prepareAuthKey(Context context, String subject, String password, Integer scene,
                                     IAuthenticatorCallback<BindingResult> callback,
                                     UAuthApi.IAuthenticatorStateCallback stateCallback) {
        LegacyFingerprintBinder binder = new LegacyFingerprintBinder(
                this, callback, subject, password, scene, context,
                new FingerprintHelper(), stateCallback);
        LogFacade.info("Soter.SoterWrapperApi", "soter: starting prepare auth key: %d", scene);
        BaseSoterTask taskHandler = new PrepareAuthKeyTask(scene, false, true);
        // If the data center is not initialized, -65529 is reported at once and no task is queued.
        if (!taskHandler.dataCenter.getInitialized()) {
            LogFacade.debug("Soter.SoterWrapperApi",
                    "soter: add prepareAuthKey task failed: soter data center not inited");
            callback.onResult(new BindingResult(-65529, "soter data center not inited"));
        } else {
            taskHandler.callback = binder;
            AttestablePubKeyResponse response = new AttestablePubKeyResponse();
            // A rejected addTask is only logged, and no result is sent from here.
            if (!SoterTaskManager.getInstance().addTask(taskHandler, response)) {
                LogFacade.debug("Soter.SoterWrapperApi", "soter: add prepareAuthKey task failed.");
            }
        }
    }

    /**
     * Wraps the state callback so it can be passed on as a FingerprintCallbackHolder;
     * FailureHelpMessageTask casts the holder back to reach the callback.
     */
    public class AuthenticatorStateListener implements FingerprintCallbackHolder {
        public UAuthApi.IAuthenticatorStateCallback stateCallback;

        public AuthenticatorStateListener(UAuthApi.IAuthenticatorStateCallback stateCallback) {
            this.stateCallback = stateCallback;
        }
    }
}
