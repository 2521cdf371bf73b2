package com.fennetix.uauth;

/**
 * User authentication as KPPService uses it: LocalUAuthApiImpl runs it in this process,
 * RemoteUAuthApiWrapper hands every type but SEAMLESS to the app's AuthenticatorListener.
 */
public interface UAuthProvider {
    void bindUserCredential(String userInput, String pwd, int tkScene, UAuthApi.AuthenticatorType type, AuthCallback callback);

    boolean isUserCredentialBound(UAuthApi.AuthenticatorType type, int tkScene);

    void changeUserReference(String userInput, int[] scenes, ChangeCallback callback);

    void authenticate(String pwdOrNull, int tkScene, UAuthApi.AuthenticatorType type, AuthCallback callback);

    void changePassword(int tkScene, AuthCallback callback);

    void initialize(String upid, int[] scenes, ChangeCallback callback);

    boolean removeUserCredentialBinding(UAuthApi.AuthenticatorType type, int tkScene);
}
