package unnamed;

/** The session-expiry check of the HTTP status under the names its callers use. */
public final class Lazies {
    private Lazies() {
    }

    public static boolean isAuthExpiredStatus(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }

    public static boolean isAuthExpired(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }

    public static boolean isAuthFailureStatus(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }

    public static boolean isAuthError(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }

    public static boolean isUnauthorized(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }

    public static boolean isUnauthorizedStatus(int code) {
        return HttpStatusChecks.isAuthenticationExpired(code);
    }
}
