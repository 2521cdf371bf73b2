package unnamed;

/** The session-expiry check of the HTTP status under the names its callers use. */
public final class Lazies {
    /** The FAQ entry's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.automirrored.filled.HelpKt.getHelp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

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

    /** A JSON object of the pairs, each value as its JSON primitive (null as JSON null, elements as they are). */
    public static kotlinx.serialization.json.JsonObject jsonObjectOf(kotlin.Pair... pairs) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new java.util.LinkedHashMap<>();
        for (kotlin.Pair pair : pairs) {
            Object value = pair.getSecond();
            kotlinx.serialization.json.JsonElement element;
            if (value instanceof kotlinx.serialization.json.JsonElement) {
                element = (kotlinx.serialization.json.JsonElement) value;
            } else if (value instanceof Boolean) {
                element = kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value);
            } else if (value instanceof Number) {
                element = kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value);
            } else if (value == null) {
                element = kotlinx.serialization.json.JsonNull.INSTANCE;
            } else {
                element = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value.toString());
            }
            map.put((String) pair.getFirst(), element);
        }
        return new kotlinx.serialization.json.JsonObject(map);
    }

    /** The voice assistant's balance page (as FaqSource.screen shows it), for ComposableLambda2's default branch. */
    public static void clientSection(com.dream.pan3car.Pan3ApiClient api, String vin, ContentProvider onOpenUsage, kotlin.jvm.functions.Function1 onMessage,
            kotlin.jvm.functions.Function1 onAuthError, kotlin.jvm.functions.Function1 onDialog, androidx.compose.runtime.Composer composer, int changed) {
        VoiceSheets.balanceScreen(api, onOpenUsage, onMessage, composer);
    }

    /** A voice amount in yuan as the server gives it, without trailing zeros. */
    public static String formatYuan(String yuan) {
        Double value = kotlin.text.StringsKt.toDoubleOrNull(yuan);
        return value == null ? yuan : SubscriptionComponents.formatAmount(value);
    }

    /** A small caption over its value, as the voice usage record's stats row shows them. */
    public static void labeledValue(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        VoiceSheetsKt.labeledValue(label, value, composer, changed);
    }

    /** One voice usage record's card: VoiceUsageRecordLambda draws its inside. */
    public static void render(com.dream.pan3car.VoiceUsageRecordDTO record, androidx.compose.runtime.Composer composer, int changed) {
        AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F), 24.0F, false, null,
                UiKit.rememberLambda(-1089425100, new VoiceUsageRecordLambda(record), composer), composer, 24630, 12);
    }
}
