/*
 * Loads and saves the vehicle widget's appearance settings as a JSON string in private shared
 * preferences. Loading and saving apply the same cleanup: the watermark is trimmed, replaced by a
 * fixed default when blank and cut to 16 characters, and the car image path is kept only if its
 * file exists. Loading falls back to a default config when nothing is stored or the stored text
 * cannot be decoded, so bad data yields defaults rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import java.io.File;

import kotlinx.serialization.KSerializer;
import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class VehicleWidgetAppearanceStore {
    private static final String PREFS_NAME = "pan3_vehicle_widget";
    /**
     * Changing this key or the preferences name leaves earlier saved settings unread.
     */
    private static final String KEY_APPEARANCE = "vehicle_widget_appearance_v1";
    /**
     * The maximum watermark length in characters, applied after trimming.
     */
    private static final int DEFAULT_WATERMARK_MAX_LEN = 16;

    public static final ConfiguredJson json = JsonBuilders.buildJson(new JsonBuilderAction(7));

    public static VehicleWidgetAppearanceConfig loadConfig(final Context context) {
        String raw;
        VehicleWidgetAppearanceConfig parsed;
        String path;
        String sanitizedWatermark;
        Context appContext = context.getApplicationContext();
        raw = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_APPEARANCE, null);
        // A missing value and a blank value are both treated as nothing saved.
        if (raw == null) {
            raw = "";
        }
        if (StringsKt.isBlank(raw)) {
            raw = null;
        }
        if (raw != null) {
            Object saved;
            // Any Throwable from decoding, such as malformed JSON or JSON of the wrong shape, is
            // caught as a Result.Failure and then mapped to null.
            try {
                JsonLazy codec = json;
                saved = (VehicleWidgetAppearanceConfig) codec.decodeFromString(raw, (KSerializer) VehicleWidgetAppearanceConfig.Companion.serializer());
            } catch (Throwable e) {
                saved = new Result.Failure(e);
            }
            if (saved instanceof Result.Failure) {
                saved = null;
            }
            parsed = (VehicleWidgetAppearanceConfig) saved;
        } else {
            parsed = null;
        }

        // When no data is saved or the data is unreadable, a newly constructed default config is
        // used.
        VehicleWidgetAppearanceConfig baseConfig = (parsed != null) ? parsed : new VehicleWidgetAppearanceConfig();
        sanitizedWatermark = sanitizeWatermark(baseConfig.getWatermarkText());
        String candidatePath = baseConfig.getCarImagePath();
        // A path whose file no longer exists becomes null.
        if (candidatePath != null) {
            File file = new File(candidatePath);
            if (file.exists()) {
                path = candidatePath;
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        // The returned config is a copy that carries the cleaned watermark and path.
        return baseConfig.copy(sanitizedWatermark, path);
    }

    public static void saveConfig(final Context context, final VehicleWidgetAppearanceConfig config) {
        String path;
        String sanitizedWatermark;
        sanitizedWatermark = sanitizeWatermark(config.getWatermarkText());
        String candidatePath = config.getCarImagePath();
        if (candidatePath != null) {
            File file = new File(candidatePath);
            if (file.exists()) {
                path = candidatePath;
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        // The cleaned copy is what gets stored, so a later load sees the same values unless the
        // image file is deleted in between.
        VehicleWidgetAppearanceConfig sanitized = config.copy(sanitizedWatermark, path);
        Context applicationContext = context.getApplicationContext();
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        JsonLazy codec = json;
        // SharedPreferences apply commits in the background and returns at once.
        editor.putString(KEY_APPEARANCE, codec.encodeToString((KSerializer) VehicleWidgetAppearanceConfig.Companion.serializer(), sanitized)).apply();
    }

    public static String sanitizeWatermark(final String raw) {
        // For example, "  My Car  " becomes "My Car", an all-space string becomes the default
        // text, and a 20-character name keeps only its first 16 characters.
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        return StringsKt.take(StringsKt.isBlank(trimmed) ? "YIWEI" : trimmed, DEFAULT_WATERMARK_MAX_LEN);
    }

    /** The names the watermark editor calls these by. */
    public static VehicleWidgetAppearanceConfig load(Context context) {
        // Each alias delegates unchanged to loadConfig, saveConfig or sanitizeWatermark.
        return loadConfig(context);
    }

    public static void save(Context context, VehicleWidgetAppearanceConfig config) {
        saveConfig(context, config);
    }

    public static String normalizeWatermarkText(String raw) {
        return sanitizeWatermark(raw);
    }
}
