package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class HistoryRecordDb {
    /**
     * Versions chain without gaps from 1 to 2 through 5 to 6, so a database at any version from 1
     * to 5 can be walked forward one step at a time.
     */
    public static final MigrationStep MIGRATION_1_2 = new MigrationStep(1, 2, 10);
    public static final MigrationStep MIGRATION_2_3 = new MigrationStep(2, 3, 11);
    public static final MigrationStep MIGRATION_3_4 = new MigrationStep(3, 4, 12);
    public static final MigrationStep MIGRATION_4_5 = new MigrationStep(4, 5, 13);
    public static final MigrationStep MIGRATION_5_6 = new MigrationStep(5, 6, 14);

    /**
     * Each default is SQL expression text, not a value. storageKey becomes 'legacy:' joined to the
     * old rowid, so rowid 7 yields legacy:7. Text columns default to an empty string,
     * sourceIdsJson to an empty JSON array, numeric columns to NULL and updatedAtMs to 0.
     */
    public static final List COLUMNS = CollectionsKt.listOf(new RoomColumnSpec[]{new RoomColumnSpec("storageKey", "'legacy:' || rowid"), new RoomColumnSpec("type", "''"), new RoomColumnSpec("recordId", "''"), new RoomColumnSpec("title", "''"), new RoomColumnSpec("status", "''"), new RoomColumnSpec("timeRange", "''"), new RoomColumnSpec("start", "''"), new RoomColumnSpec("end", "''"), new RoomColumnSpec("primaryMetric", "''"), new RoomColumnSpec("primaryLabel", "''"), new RoomColumnSpec("secondaryMetric", "''"), new RoomColumnSpec("secondaryLabel", "''"), new RoomColumnSpec("thirdMetric", "''"), new RoomColumnSpec("thirdLabel", "''"), new RoomColumnSpec("sourceIdsJson", "'[]'"), new RoomColumnSpec("startTimeMs", "NULL"), new RoomColumnSpec("endTimeMs", "NULL"), new RoomColumnSpec("distanceKm", "NULL"), new RoomColumnSpec("durationMs", "NULL"), new RoomColumnSpec("drivingDurationMs", "NULL"), new RoomColumnSpec("energyConsumedKwh", "NULL"), new RoomColumnSpec("parkedEnergyKwh", "NULL"), new RoomColumnSpec("avgEnergyPer100Km", "NULL"), new RoomColumnSpec("maxSpeedKmh", "NULL"), new RoomColumnSpec("startSoc", "NULL"), new RoomColumnSpec("endSoc", "NULL"), new RoomColumnSpec("startRangeKm", "NULL"), new RoomColumnSpec("endRangeKm", "NULL"), new RoomColumnSpec("addedRangeKm", "NULL"), new RoomColumnSpec("previousTotalMileageKm", "NULL"), new RoomColumnSpec("startTotalMileageKm", "NULL"), new RoomColumnSpec("distanceSinceLastChargeKm", "NULL"), new RoomColumnSpec("chargedEnergyKwh", "NULL"), new RoomColumnSpec("remainingChargeTimeMinutes", "NULL"), new RoomColumnSpec("pointsCount", "NULL"), new RoomColumnSpec("startLat", "NULL"), new RoomColumnSpec("startLon", "NULL"), new RoomColumnSpec("endLat", "NULL"), new RoomColumnSpec("endLon", "NULL"), new RoomColumnSpec("updatedAtMs", "0")});

    public static final String trimOrEmpty(String string) {
        // Null input maps to an empty string; otherwise the trimmed text is returned, so a blank
        // result also becomes empty.
        String trim = string != null ? StringBlankChecks.trim(string).toString() : null;
        return trim == null ? "" : trim;
    }

    /**
     * The result depends on HistoryType declaration order: ordinal 0 is "trip" and ordinal 1 is
     * "charge". Reordering the constants changes which string is produced.
     */
    public static final String typeToString(HistoryType mode) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "charge";
            }
            // Any other ordinal ends here.
            throw new NoWhenBranchMatchedException();
        }
        return "trip";
    }

    public static final List<String> readColumnNames(SupportSQLiteDatabase db) {
        // Backticks quote the table name. table_info yields one row per column in column order,
        // and a table that does not exist yields no rows, which gives an empty list.
        Closeable cursor = (Closeable) db.query(new SimpleSQLiteQuery("PRAGMA table_info(`history_records`)", null));
        List<String> listG;
        try {
            Cursor cursor2 = (Cursor) cursor;
            List<String> arrayList = CollectionsKt.createListBuilder();
            int columnIndexOrThrow = cursor2.getColumnIndexOrThrow("name");
            while (cursor2.moveToNext()) {
                String string = cursor2.getString(columnIndexOrThrow);
                // getClass() acts as a null check, so a null name would throw NullPointerException
                // here.
                string.getClass();
                arrayList.add(string);
            }
            listG = CollectionsKt.build(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(cursor, th);
            }
        }
        CloseableUtils.closeFinally(cursor, null);
        return listG;
    }
}
