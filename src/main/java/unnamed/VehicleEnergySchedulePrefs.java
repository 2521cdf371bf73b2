/*
 * Reads scheduled instants from `SharedPreferences`, keyed by an id string and a `ChargeMode`. It
 * returns only schedules later than the given reference instant. It deletes stored schedules that
 * are not later than that instant.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Instant;
import kotlin.text.StringsKt;

public final class VehicleEnergySchedulePrefs {
 public static final PrefsCompanion Companion = new PrefsCompanion();
 public final PrefsStorage storage;

    public VehicleEnergySchedulePrefs(PrefsStorage prefsStorage) {
        this.storage = prefsStorage;
    }

    public static String getScheduleKey(String str, ChargeMode hq) {
        String suffix;
        // Ordinal 0 gives "chargeAt" and ordinal 1 gives "preheatAt"; any other ordinal logs via
        // `Logger2.unreachable` and returns null.
        int i = hq.ordinal();
        if (i == 0) {
            suffix = "chargeAt";
        } else {
            if (i != 1) {
                Logger2.unreachable();
                return null;
            }
            suffix = "preheatAt";
        }
        // The key is built from the fixed prefix, the id, a separator and the mode suffix, so each
        // id and mode pair has its own entry.
        return HashUtils.concatenate("vehicleEnergySchedule.", str, ".", suffix);
    }

    public final Instant getScheduledAt(String str, ChargeMode hq, Instant instant) {
        SharedPreferences sharedPreferences = this.storage.preferences;
        // A blank id returns null without reading the preferences.
        if (!StringsKt.isBlank(str)) {
            String scheduleKey = getScheduleKey(str, hq);

            // A missing key reads as 0; 0 or a negative value counts as no schedule, and null is
            // returned.
            long millis = sharedPreferences.getLong(scheduleKey, 0L);
            Number valueOf;
            if(millis <= 0) {
                valueOf = null;
            } else {
                valueOf = millis;
            }
            if (valueOf != null) {
                long longValue = valueOf.longValue();
                Instant scheduledAt = Instant.ofEpochMilli(longValue);

                if (scheduledAt != null) {
                    // The check is strict, so a schedule exactly equal to the reference instant
                    // counts as expired. A later schedule returns the stored instant, not the
                    // argument.
                    if (scheduledAt.isAfter(instant)) {
                        instant = scheduledAt;
                    } else {
                        // Expired schedules are dropped from the preferences
                        sharedPreferences.edit().remove(scheduleKey).apply();
                        instant = null;
                    }
                } else {
                    instant = null;
                }
                return instant;
            }
        }
        return null;
    }
}
