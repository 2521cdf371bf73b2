/*
 * Implements UAuthProvider on top of the static UAuthApi state. Binding and authentication run the
 * same guard sequence: check initialization, look up the authenticator for the type, and claim
 * UAuthApi's single running-authenticator slot. They then require a Context unless the type is
 * SEAMLESS, give the shared state callback that Context, and start the authenticator. Each failed
 * guard reports a result object through the adapter, so the caller's AuthCallback gets an error
 * code with null parameters. Password change, bound-state checks, unbinding, account changes and
 * initialization delegate to UAuthApi through thin callback wrappers.
 */
package com.fennetix.uauth;

import android.content.Context;

import com.fennetix.AppLogger;
import com.fennetix.Authenticator;
import com.fennetix.Builders;
import com.fennetix.LogFacade;
import com.fennetix.common.Core;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.BindingResult;
import com.fennetix.uauth.model.PasswordChangeResult;

public class LocalUAuthApiImpl implements UAuthProvider {

    /**
     * Given to UAuthApi's shared state callback before each operation; when null it blocks
     * non-SEAMLESS binding and authentication, every password change, and initialization.
     */
    public Context context;

    public LocalUAuthApiImpl(Context context) {
        this.context = context;
        AppLogger.logInfo("LocalUAuthApiImpl", "context: " + context);
    }

    /**
     * binds the user credential with the authenticator of the given type.
     */
    @Override
    public void bindUserCredential(String userInput, String pwd, int tkScene,
                                   UAuthApi.AuthenticatorType type, AuthCallback AuthCallback) {

        // Wrapping the caller's callback first lets every early exit below report through the same
        // adapter, which strips parameters from nonzero codes.
        IAuthenticatorCallback<BindingResult> callback = new BindingResultCallback2(this, AuthCallback);
        // Read before the initialization check, but it is only used after all the guards pass.
        UAuthApi.IAuthenticatorStateCallback stateCallback = UAuthApi.stateCallback;
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(UAuthApi.TAG, "bindUserCredential2: UAuthApi not initialized");
            callback.onResult(new BindingResult(-65529));
            return;
        }

        Authenticator authenticator = UAuthApi.getAuthenticator(type);
        if (authenticator == null) {
            BindingResult bindingResult = new BindingResult(-65526);
            callback.onResult(bindingResult);
            return;
        }

        // Only one authenticator may run at a time across all callers of UAuthApi; if the slot is
        // held, 103 is reported and nothing is started.
        if (!UAuthApi.tryAcquireRunningAuthenticator(authenticator)) {
            BindingResult bindingResult = new BindingResult(103);
            callback.onResult(bindingResult);
            return;
        }

        if (this.context == null && !type.equals(UAuthApi.AuthenticatorType.SEAMLESS)) {
            BindingResult bindingResult = new BindingResult(-65530, "context shall not be NULL");
            // The slot was claimed just above, so it is released before returning; otherwise later
            // bind and authenticate calls would get 103.
            UAuthApi.cancelRunningAuthentication();
            callback.onResult(bindingResult);
            return;
        }

        stateCallback.setContext(context);
        // The adapter is wrapped once more in BindingResultCallback before it goes to the
        // authenticator.
        authenticator.bind(userInput, pwd, tkScene, new BindingResultCallback(callback), stateCallback);
    }

    @Override
    public boolean isUserCredentialBound(UAuthApi.AuthenticatorType type, int TKScene) {
        // Returns false in both the uninitialized case and the unsupported-type case, so a false
        // result does not distinguish those cases from "not bound".
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(UAuthApi.TAG, "isUserCredentialBinded: UAuthApi not initialized");
            return false;
        }

        Authenticator authenticator = UAuthApi.getAuthenticator(type);
        if (authenticator == null) {
            LogFacade.error(UAuthApi.TAG, Builders.builder("Authenticator ")
                    .append(type.name())
                    .append(" not supported").toString());
            return false;
        }
        return authenticator.isBound(TKScene);
    }


    @Override
    public void changeUserReference(String userInput, int[] registerBioScenes, ChangeCallback callback) {
        UAuthApi.changeUserReference(userInput, registerBioScenes, new ChangeForwardCallback(this, callback));
    }

    /**
     * authenticates with the authenticator of the given type for the given scene.
     */
    @Override
    public void authenticate(String pwdOrNull, int TKScene, UAuthApi.AuthenticatorType type, AuthCallback callback) {

        // Follows the same guard order as bindUserCredential, reporting AuthenticateResult codes
        // -65529, -65526, 103 and -65530 for the four failures.
        IAuthenticatorCallback<AuthenticateResult> coreCallback = new AuthenticateResultCallback2(this, callback);
        UAuthApi.IAuthenticatorStateCallback stateCallback = UAuthApi.stateCallback;
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(UAuthApi.TAG, "authenticate: UAuthApi not initialized");
            AuthenticateResult result = new AuthenticateResult(-65529);
            coreCallback.onResult(result);
            return;
        }

        Authenticator authenticator = UAuthApi.getAuthenticator(type);
        if (authenticator == null) {
            AuthenticateResult authenticateResult = new AuthenticateResult(-65526);
            coreCallback.onResult(authenticateResult);
            return;
        }

        if (!UAuthApi.tryAcquireRunningAuthenticator(authenticator)) {
            AuthenticateResult authenticateResult = new AuthenticateResult(103);
            coreCallback.onResult(authenticateResult);
            return;
        }

        if (this.context == null && !type.equals(UAuthApi.AuthenticatorType.SEAMLESS)) {
            AuthenticateResult authenticateResult =
                    new AuthenticateResult(-65530, "context shall not be NULL");
            // Releases the slot claimed just above before reporting the missing context.
            UAuthApi.cancelRunningAuthentication();
            coreCallback.onResult(authenticateResult);
            return;
        }

        stateCallback.setContext(context);
        authenticator.authenticate(pwdOrNull, TKScene, new AuthenticateResultCallback(coreCallback), stateCallback);
    }

    @Override
    public void changePassword(int TKScene, AuthCallback callback) {

        IAuthenticatorCallback<PasswordChangeResult> stateCallback = new ChangePasswordResultCallback(this, callback);
        // Password change claims no running slot; both the not-initialized and
        // missing-authenticator cases report PasswordChangeResult(false).
        if (!UAuthApi.isInitialized()) {
            LogFacade.error(UAuthApi.TAG, "changePassword: UAuthApi not initialized");
            PasswordChangeResult result = new PasswordChangeResult(false);
            stateCallback.onResult(result);
            return;
        }

        // Always uses the password authenticator; no type is chosen here.
        Authenticator authenticator = UAuthApi.passwordAuthenticator;
        if (authenticator == null) {
            PasswordChangeResult result = new PasswordChangeResult(false);
            stateCallback.onResult(result);
            return;
        }

        // There is no SEAMLESS exemption here: a null Context always fails with -65530.
        if (this.context == null) {
            PasswordChangeResult result =
                    new PasswordChangeResult(-65530, "context shall not be NULL");
            stateCallback.onResult(result);
            return;
        }

        UAuthApi.stateCallback.setContext(context);
        authenticator.changePassword(TKScene, stateCallback, UAuthApi.stateCallback);
    }

    /**
     * sets up the core library, then initializes UAuthApi
     */
    @Override
    public void initialize(final String UPID, int[] sceneList, final ChangeCallback callback) {
        // Runs Core setup before UAuthApi.initialize on every call, including calls made after
        // UAuthApi is already initialized.
        Core.setUp("YOUR_APP_KEY");

        // Passing this.context means a null Context makes UAuthApi report false without marking
        // itself initialized.
        UAuthApi.initialize(this.context, UPID, sceneList, new ChangeForwardCallback(this, callback));
    }

    @Override
    public boolean removeUserCredentialBinding(UAuthApi.AuthenticatorType type, int TKScene) {
        return UAuthApi.removeUserCredentialBinding(type, TKScene);
    }
}
