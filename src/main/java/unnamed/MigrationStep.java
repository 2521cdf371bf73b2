package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of Pan3Database's schema from version startVersion to endVersion. Each step brings the
 * tables to the version-6 shape: it creates the tables that are missing and rebuilds
 * history_records, copying the columns it has and filling the others from HistoryRecordDb.COLUMNS.
 */
public final class MigrationStep extends Migration {
    public final int index;

    public MigrationStep(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(DatabaseOpenDelegate.CREATE_HIDDEN_RECORDS);
        db.execSQL(DatabaseOpenDelegate.CREATE_STATE_CACHE);
        List<String> existing = HistoryRecordDb.readColumnNames(db);
        if (existing.isEmpty()) {
            db.execSQL(DatabaseOpenDelegate.CREATE_HISTORY_RECORDS);
            return;
        }
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Object item : HistoryRecordDb.COLUMNS) {
            RoomColumnSpec column = (RoomColumnSpec) item;
            String name = "`" + column.name + "`";
            names.add(name);
            values.add(existing.contains(column.name) ? name : column.fallbackSql);
        }
        db.execSQL(DatabaseOpenDelegate.CREATE_HISTORY_RECORDS.replace("`history_records`", "`history_records_new`"));
        db.execSQL("INSERT INTO `history_records_new` (`vin`, " + String.join(", ", names) + ") SELECT `vin`, " + String.join(", ", values) + " FROM `history_records`");
        db.execSQL("DROP TABLE `history_records`");
        db.execSQL("ALTER TABLE `history_records_new` RENAME TO `history_records`");
    }
}
