package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The DAO of history_hidden_records, in the shape Room generates (no annotation processor runs in
 * this build). The query of a VIN's hidden ids by type is HistoryDbTask kind 0.
 */
class HistoryHiddenRecordDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<HistoryHiddenRecordEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `history_hidden_records` (`vin`,`type`,`recordId`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HistoryHiddenRecordEntity) {
            statement.bindText(1, entity.vin)
            statement.bindText(2, entity.type)
            statement.bindText(3, entity.recordId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getHiddenIds(vin: String, type: String): List<String> =
        performSuspending(db, true, false, HistoryDbTask(vin, type, 0)) as List<String>

    suspend fun insert(record: HistoryHiddenRecordEntity) {
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, record) }
    }

    suspend fun delete(vin: String, type: String, recordId: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM history_hidden_records WHERE vin = ? AND type = ? AND recordId = ?").use { statement ->
                statement.bindText(1, vin)
                statement.bindText(2, type)
                statement.bindText(3, recordId)
                statement.step()
            }
        }
    }

    /** Drops the rows kept for any VIN other than the given one. */
    suspend fun clearStaleRecords(vin: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM history_hidden_records WHERE vin <> ?").use { statement ->
                statement.bindText(1, vin)
                statement.step()
            }
        }
    }

    companion object
}
