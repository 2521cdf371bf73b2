/*
 * Starts the authentication provider as one asynchronous step. execute first attaches the
 * application to the owner's certificate store, then calls the provider's initialize. Reporting is
 * left to an AuthInitCallback that holds both this initializer and the caller's completion
 * callback.
 */
package com.fennetix;

import android.app.Application;

import com.fennetix.uauth.UAuthProvider;

public class AuthManagerInitializer implements AsyncAction {
    public final AuthManager owner;
    public final Application application;
    public final UAuthProvider uAuthManager;

    public AuthManagerInitializer(AuthManager owner, Application application, UAuthProvider uAuthManager) {
        this.owner = owner;
        this.application = application;
        this.uAuthManager = uAuthManager;
    }

    @Override
    public void execute(CompletionCallback callback) {
        Logger2.logInfo("KPP-AuthManager", "uAuthApi initialize");
        this.owner.certStore.attachContext(this.application);

        final AuthInitCallback listener = new AuthInitCallback(this, callback);

        this.uAuthManager.initialize(null, new int[]{2, 3} , listener);
    }
}
