package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use: 0 the history-record DAO, 1 the state-cache DAO,
 * any other index the hidden-record DAO.
 */
public final class DaoInitializer implements Function0 {
    public final RoomDatabase database;
    public final int index;

    public DaoInitializer(RoomDatabase database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new HistoryRecordDao(database);
            case 1:
                return new StateCacheEntryDao(database);
            default:
                return new HistoryHiddenRecordDao(database);
        }
    }
}
