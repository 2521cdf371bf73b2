/*
 * Lazily opens the Room database file pan3.db with five migrations and caches it in
 * Pan3Database.instance. Later calls return that same object.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.dream.pan3car.Pan3Database;

/**
 * Holds the one Pan3Database of the process, opened on first use from the application context.
 */
public final class Pan3DatabaseCompanion {
    public final Pan3Database getInstance(Context context) {
        // This read takes no lock, so once the database exists, callers skip synchronization.
        Pan3Database database = Pan3Database.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            // Reading again under the lock stops a thread that waited on the lock from building a
            // second database after another thread stored one.
            database = Pan3Database.instance;
            if (database == null) {
                // The application context is used, so the cached database never keeps a passed-in
                // activity alive.
                database = Room.databaseBuilder(context.getApplicationContext(), Pan3Database.class, "pan3.db")
                        .addMigrations(HistoryRecordDb.MIGRATION_1_2, HistoryRecordDb.MIGRATION_2_3, HistoryRecordDb.MIGRATION_3_4, HistoryRecordDb.MIGRATION_4_5, HistoryRecordDb.MIGRATION_5_6)
                        .build();
                Pan3Database.instance = database;
            }
            return database;
        }
    }
}
