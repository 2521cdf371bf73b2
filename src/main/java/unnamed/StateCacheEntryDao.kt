package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The DAO of state_cache_entries, in the shape Room generates (no annotation processor runs in this build). */
class StateCacheEntryDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<StateCacheEntryEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `state_cache_entries` (`key`,`vin`,`payload`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: StateCacheEntryEntity) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.vin)
            statement.bindText(3, entity.payload)
        }
    }

    suspend fun getPayload(key: String, vin: String): String? =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT payload FROM state_cache_entries WHERE `key` = ? AND vin = ?").use { statement ->
                statement.bindText(1, key)
                statement.bindText(2, vin)
                if (statement.step()) statement.getText(0) else null
            }
        }

    suspend fun upsert(entry: StateCacheEntryEntity) {
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, entry) }
    }

    companion object
}
