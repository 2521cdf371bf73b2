package com.fennetix.uauth;

/**
 * An authenticator type as it crosses the binder: the AuthenticatorType ordinal, or an AuthType code.
 */
public class RemoteAuthenticatorType {
    public final int type;

    public RemoteAuthenticatorType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
