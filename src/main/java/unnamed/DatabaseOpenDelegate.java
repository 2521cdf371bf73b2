/*
 * Defines the three tables of a Room database at schema version 6 and implements the
 * RoomOpenDelegate hooks. Room calls createAllTables on a new database, dropAllTables when it
 * recreates one, onOpen once connected, and onValidateSchema to compare each table as found with
 * the expected columns. Validation stops at the first table that differs and reports it with both
 * descriptions.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pan3Database's open delegate at schema version 6: creates, drops and checks its three tables.
 * No annotation processor runs in this build, so this stands where Room generates it.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Keyed by storageKey alone: the fifteen other TEXT columns are NOT NULL, the numeric ones are
     * nullable, and updatedAtMs is a required INTEGER. The maps in onValidateSchema must match
     * this DDL column for column, or validation fails.
     */
    public static final String CREATE_HISTORY_RECORDS = "CREATE TABLE IF NOT EXISTS `history_records` (`storageKey` TEXT NOT NULL, `vin` TEXT NOT NULL, `type` TEXT NOT NULL, `recordId` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `timeRange` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `primaryMetric` TEXT NOT NULL, `primaryLabel` TEXT NOT NULL, `secondaryMetric` TEXT NOT NULL, `secondaryLabel` TEXT NOT NULL, `thirdMetric` TEXT NOT NULL, `thirdLabel` TEXT NOT NULL, `sourceIdsJson` TEXT NOT NULL, `startTimeMs` INTEGER, `endTimeMs` INTEGER, `distanceKm` REAL, `durationMs` INTEGER, `drivingDurationMs` INTEGER, `energyConsumedKwh` REAL, `parkedEnergyKwh` REAL, `avgEnergyPer100Km` REAL, `maxSpeedKmh` REAL, `startSoc` INTEGER, `endSoc` INTEGER, `startRangeKm` REAL, `endRangeKm` REAL, `addedRangeKm` REAL, `previousTotalMileageKm` REAL, `startTotalMileageKm` REAL, `distanceSinceLastChargeKm` REAL, `chargedEnergyKwh` REAL, `remainingChargeTimeMinutes` INTEGER, `pointsCount` INTEGER, `startLat` REAL, `startLon` REAL, `endLat` REAL, `endLon` REAL, `updatedAtMs` INTEGER NOT NULL, PRIMARY KEY(`storageKey`))";
    /**
     * Composite key over vin, type and recordId, so any one triple can appear only once.
     */
    public static final String CREATE_HIDDEN_RECORDS = "CREATE TABLE IF NOT EXISTS `history_hidden_records` (`vin` TEXT NOT NULL, `type` TEXT NOT NULL, `recordId` TEXT NOT NULL, PRIMARY KEY(`vin`, `type`, `recordId`))";
    /**
     * Keyed by key and vin together, so the same key can hold one payload for each vin.
     */
    public static final String CREATE_STATE_CACHE = "CREATE TABLE IF NOT EXISTS `state_cache_entries` (`key` TEXT NOT NULL, `vin` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`key`, `vin`))";

    public final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase database) {
        // Room compares version 6 with the database's stored version to decide whether to migrate.
        super(6, "fca802ac2ec3624a4465cc3c573426c4", "fca802ac2ec3624a4465cc3c573426c4");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // None of the tables declares a foreign key, so the order of these statements does not
        // matter.
        SQLite.execSQL(connection, CREATE_HISTORY_RECORDS);
        SQLite.execSQL(connection, CREATE_HIDDEN_RECORDS);
        SQLite.execSQL(connection, CREATE_STATE_CACHE);
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_hidden_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `state_cache_entries`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Sets up the invalidation tracker on this connection, which observers of table changes
        // rely on.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers before a migration; none of these tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> history = new LinkedHashMap<>();
        // Key columns go first and in key order, because keyColumns numbers their positions by
        // argument order.
        keyColumns(history, "storageKey");
        columns(history, "TEXT", true, "vin", "type", "recordId", "title", "status", "timeRange", "start", "end", "primaryMetric", "primaryLabel", "secondaryMetric", "secondaryLabel", "thirdMetric", "thirdLabel", "sourceIdsJson");
        // These nullable INTEGER and REAL columns match the DDL columns that lack NOT NULL; any
        // difference in type or nullability fails validation.
        columns(history, "INTEGER", false, "startTimeMs", "endTimeMs", "durationMs", "drivingDurationMs", "startSoc", "endSoc", "remainingChargeTimeMinutes", "pointsCount");
        columns(history, "REAL", false, "distanceKm", "energyConsumedKwh", "parkedEnergyKwh", "avgEnergyPer100Km", "maxSpeedKmh", "startRangeKm", "endRangeKm", "addedRangeKm", "previousTotalMileageKm", "startTotalMileageKm", "distanceSinceLastChargeKm", "chargedEnergyKwh", "startLat", "startLon", "endLat", "endLon");
        columns(history, "INTEGER", true, "updatedAtMs");
        Map<String, TableInfo.Column> hidden = new LinkedHashMap<>();
        keyColumns(hidden, "vin", "type", "recordId");
        Map<String, TableInfo.Column> cache = new LinkedHashMap<>();
        keyColumns(cache, "key", "vin");
        columns(cache, "TEXT", true, "payload");
        // If history_records differs, its result is returned and the other two tables are never
        // read.
        ValidationResult result = validate(connection, "history_records", history);
        if (result.isValid) {
            result = validate(connection, "history_hidden_records", hidden);
        }
        return result.isValid ? validate(connection, "state_cache_entries", cache) : result;
    }

    private static ValidationResult validate(SQLiteConnection connection, String table, Map<String, TableInfo.Column> columns) {
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, table);
        // Any difference in a column's name, type, nullability or key position makes the table
        // invalid, and the message carries both descriptions.
        if (!expected.equals(found)) {
            return new ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }

    // Primary-key columns are TEXT NOT NULL and take their position in the key from their order.
    private static void keyColumns(Map<String, TableInfo.Column> map, String... names) {
        for (int i = 0; i < names.length; i++) {
            // Positions start at 1 because 0 marks a non-key column; for example,
            // keyColumns(hidden, "vin", "type", "recordId") gives positions 1, 2 and 3.
            map.put(names[i], new TableInfo.Column(names[i], "TEXT", true, i + 1, null, TableInfo.CREATED_FROM_ENTITY));
        }
    }

    private static void columns(Map<String, TableInfo.Column> map, String type, boolean notNull, String... names) {
        for (String name : names) {
            // Position 0 marks a column outside the primary key, and no default value is expected.
            map.put(name, new TableInfo.Column(name, type, notNull, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
    }
}
