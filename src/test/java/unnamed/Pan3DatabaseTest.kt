package unnamed

import android.database.sqlite.SQLiteDatabase
import com.dream.pan3car.Pan3Database
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Pan3DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db by lazy { Pan3Database.getInstance(context) }

    @After
    fun close() {
        Pan3Database.instance?.close()
        Pan3Database.instance = null
    }

    private fun entity(vin: String, type: String, id: String, start: Long?) = HistoryRecordEntity(
        "$vin:$type:$id", vin, type, id, "t$id", "", "", "", "", "", "", "", "", "", "", "[\"$id\"]",
        start, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, 0L,
    )

    @Test
    fun replacedRecordsComeBackNewestFirst() = runBlocking {
        val dao = db.historyRecordDao()
        dao.replaceRecords("VIN1", "trip", listOf(entity("VIN1", "trip", "old", 5L)))
        dao.replaceRecords("VIN1", "charge", listOf(entity("VIN1", "charge", "c", 1L)))
        dao.replaceRecords("VIN1", "trip", listOf(entity("VIN1", "trip", "a", 10L), entity("VIN1", "trip", "b", 20L)))
        val records = HistoryRecordRepository(dao, Json).loadRecords(HistoryType.Trip, " VIN1 ")
        assertEquals(listOf("b", "a"), records.map { it.id })
        assertEquals(listOf("b"), records[0].sourceIds)
        assertEquals(listOf("c"), HistoryRecordRepository(dao, Json).loadRecords(HistoryType.Charge, "VIN1").map { it.id })
    }

    @Test
    fun hiddenRecordStaysHiddenUntilUnhidden() = runBlocking {
        val store = HiddenRecordStore(db.historyHiddenRecordDao())
        store.hide(HistoryType.Trip, "VIN1", "r1")
        db.close()
        Pan3Database.instance = null
        val reopened = HiddenRecordStore(Pan3Database.getInstance(context).historyHiddenRecordDao())
        assertEquals(listOf("r1"), reopened.getHiddenIds(HistoryType.Trip, "VIN1"))
        assertEquals(emptyList<String>(), reopened.getHiddenIds(HistoryType.Charge, "VIN1"))
        reopened.unhide(HistoryType.Trip, "VIN1", "r1")
        assertEquals(emptyList<String>(), reopened.getHiddenIds(HistoryType.Trip, "VIN1"))
    }

    @Test
    fun cacheEntryIsReadOnlyForItsVin() = runBlocking {
        val store = VehicleKeyValueStore(db.stateCacheEntryDao())
        store.put("vehicle_info", "VIN1", "{}")
        assertEquals("{}", store.get("vehicle_info", "VIN1"))
        assertNull(store.get("vehicle_info", "VIN2"))
    }

    @Test
    fun olderDatabaseIsMigratedWithItsRows() {
        val file = context.getDatabasePath("pan3.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE history_records (vin TEXT NOT NULL, title TEXT NOT NULL)")
            it.execSQL("INSERT INTO history_records VALUES ('VIN1', 'kept')")
            it.version = 1
        }
        db.openHelper.readableDatabase.query("SELECT storageKey, title, sourceIdsJson FROM history_records").use {
            it.moveToFirst()
            assertEquals(listOf("legacy:1", "kept", "[]"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
    }
}
