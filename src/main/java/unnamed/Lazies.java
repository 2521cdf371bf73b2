package unnamed;

/** The session-expiry check of the HTTP status under the names its callers use. */
public final class Lazies {
    private Lazies() {
    }

    /** A Json built with the given settings, for the stores and the cockpit link. */
    public static JsonLazy createJson(kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> settings) {
        return new JsonLazy(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, settings));
    }

    public static JsonLazy of(kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> settings) {
        return createJson(settings);
    }

    public static JsonLazy a(kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> settings) {
        return createJson(settings);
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

    /** isSystemInDarkTheme(). */
    public static boolean isDarkTheme(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static boolean isDark(androidx.compose.runtime.Composer composer) {
        return isDarkTheme(composer);
    }
}
