/*
 * Defines three login states that carry no data of their own.
 */
package unnamed;

public enum LoginState {
    Restoring,
    Authenticated,
    Login;

    LoginState() {
    }
}
