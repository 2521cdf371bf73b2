/*
 * Writes and prunes the stored trip and charge history rows through Room's connection-level
 * helpers instead of generated code. replaceRecords runs the HistoryDbTask of kind 4 for a VIN and
 * type, then inserts the new list through insertAdapter, with both steps inside one transaction.
 * clearStaleRecords prunes by VIN on its own, outside that transaction. insertAdapter's bind
 * method must fill placeholders in exactly the column order its SQL lists: 16 text columns, then
 * 24 numeric ones, then updatedAtMs, 41 in all.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The DAO of history_records, in the shape Room generates (no annotation processor runs in this
 * build). The query that reads a VIN's records by type is HistoryDbTask kind 3.
 */
class HistoryRecordDao(@JvmField val db: RoomDatabase) {
    /**
     * INSERT OR REPLACE makes a row that collides on a unique key overwrite the stored row instead
     * of failing, so inserting the same record twice leaves one row.
     */
    private val insertAdapter = object : EntityInsertAdapter<HistoryRecordEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `history_records` (`storageKey`,`vin`,`type`,`recordId`,`title`,`status`,`timeRange`,`start`,`end`,`primaryMetric`,`primaryLabel`,`secondaryMetric`,`secondaryLabel`,`thirdMetric`,`thirdLabel`,`sourceIdsJson`,`startTimeMs`,`endTimeMs`,`distanceKm`,`durationMs`,`drivingDurationMs`,`energyConsumedKwh`,`parkedEnergyKwh`,`avgEnergyPer100Km`,`maxSpeedKmh`,`startSoc`,`endSoc`,`startRangeKm`,`endRangeKm`,`addedRangeKm`,`previousTotalMileageKm`,`startTotalMileageKm`,`distanceSinceLastChargeKm`,`chargedEnergyKwh`,`remainingChargeTimeMinutes`,`pointsCount`,`startLat`,`startLon`,`endLat`,`endLon`,`updatedAtMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // SQLite placeholders are 1-based. Texts fill 1 to 16, numbers fill 17 to 40 and
        // updatedAtMs fills 41, so each list's order must follow the column list in createQuery.
        override fun bind(statement: SQLiteStatement, entity: HistoryRecordEntity) {
            val texts = listOf(
                entity.storageKey, entity.vin, entity.type, entity.recordId, entity.title, entity.status,
                entity.timeRange, entity.start, entity.end, entity.primaryMetric, entity.primaryLabel,
                entity.secondaryMetric, entity.secondaryLabel, entity.thirdMetric, entity.thirdLabel, entity.sourceIdsJson,
            )
            texts.forEachIndexed { index, text -> statement.bindText(index + 1, text) }
            // List position decides the column. The entry at index i binds to placeholder i + 17,
            // so reordering or inserting an entry silently shifts every later value into the wrong
            // column.
            val numbers = listOf<Number?>(
                entity.startTimeMs, entity.endTimeMs, entity.distanceKm, entity.durationMs, entity.drivingDurationMs,
                entity.energyConsumedKwh, entity.parkedEnergyKwh, entity.avgEnergyPer100Km, entity.maxSpeedKmh,
                entity.startSoc, entity.endSoc, entity.startRangeKm, entity.endRangeKm, entity.addedRangeKm,
                entity.previousTotalMileageKm, entity.startTotalMileageKm, entity.distanceSinceLastChargeKm,
                entity.chargedEnergyKwh, entity.remainingChargeTimeMinutes, entity.pointsCount,
                entity.startLat, entity.startLon, entity.endLat, entity.endLon,
            )
            // The type is chosen per value. For example, pointsCount sits at index 19 and goes to
            // placeholder 36: a Double is bound as a real, and any other non-null Number is bound
            // as a long through toLong.
            numbers.forEachIndexed { index, number ->
                when (number) {
                    // An absent metric is stored as SQL NULL rather than 0, so a missing value
                    // stays distinguishable from a real zero.
                    null -> statement.bindNull(index + 17)
                    is Double -> statement.bindDouble(index + 17, number)
                    else -> statement.bindLong(index + 17, number.toLong())
                }
            }
            // updatedAtMs is bound directly as a long in the last placeholder, outside the
            // nullable numbers list.
            statement.bindLong(41, entity.updatedAtMs)
        }
    }

    /** The rows of one VIN and type are deleted and the given ones inserted, in one transaction. */
    suspend fun replaceRecords(vin: String, type: String, records: List<HistoryRecordEntity>) {
        // If the insert throws, the transaction rolls back, so the earlier kind 4 step is undone
        // and the old rows stay.
        performInTransactionSuspending(db) {
            // The HistoryDbTask is passed as the write block (not read-only, in a transaction)
            // with the VIN, the type key and kind 4.
            performSuspending(db, false, true, HistoryDbTask(vin, type, 4))
            // All records go through one adapter call. An empty list leaves this VIN and type with
            // no rows after the first step.
            performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, records) }
        }
    }

    /** Drops the rows kept for any VIN other than the given one. */
    suspend fun clearStaleRecords(vin: String) {
        // The comparison vin <> ? is not true when vin is NULL, so any rows with a NULL vin
        // survive this prune.
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM history_records WHERE vin <> ?").use { statement ->
                statement.bindText(1, vin)
                // A single step executes the DELETE; the statement yields no rows to read.
                statement.step()
            }
        }
    }

    companion object
}
