package com.fennetix;

import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateResult;
import com.fennetix.uauth.model.BindingResult;
import com.fennetix.uauth.model.PasswordChangeResult;

/**
 * One way to verify the user (password, fingerprint, seamless) with its key per account and scene.
 * configure sets the account up once; configureBoundAccount switches to another account.
 */
public interface Authenticator {
    boolean isBound(Integer scene);

    boolean unbind(Integer scene);

    void reset();

    void configureBoundAccount(String accountId, int[] scenes, IAuthenticatorCallback<Boolean> callback);

    void configure(String accountId, int[] scenes, IAuthenticatorCallback<Boolean> callback);

    void bind(String userInput, String pwd, Integer scene, IAuthenticatorCallback<BindingResult> callback,
              UAuthApi.IAuthenticatorStateCallback stateCallback);

    void authenticate(String data, Integer scene, IAuthenticatorCallback<AuthenticateResult> callback,
                      UAuthApi.IAuthenticatorStateCallback stateCallback);

    void changePassword(Integer scene, IAuthenticatorCallback<PasswordChangeResult> callback,
                        UAuthApi.IAuthenticatorStateCallback stateCallback);
}
