/*
 * Loads the history records for one tab and one source from the Room database and converts each
 * stored row into a HistoryRecord. The source key and the tab token are worked out first. The
 * query then runs through Room's performSuspending as a HistoryDbTask, and the returned entities
 * are mapped one by one, with the shared Json instance decoding the stored id list.
 */
package unnamed

import androidx.room.util.performSuspending
import com.dream.pan3car.HistoryRecord
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class HistoryRecordRepository(
    val dao: HistoryRecordDao,
    val json: Json,
) {
    suspend fun loadRecords(
        tab: HistoryType,
        sourceSidOrVin: String,
    ): List<HistoryRecord> {
        val sid = HistoryKeys.normalizeVin(sourceSidOrVin)
        val tabToken = HistoryKeys.typeKey(tab)
        // The query result is cast to a list of entities, and an empty result gives an empty list.
        val rows = performSuspending(
            dao.db,
            true,
            false,
            HistoryDbTask(sid, tabToken, 3),
        ) as List<HistoryRecordEntity>

        // Rows that cannot be converted are skipped.
        val out = ArrayList<HistoryRecord>()
        // The query's order is kept. A row whose conversion throws, such as one with a malformed
        // sourceIdsJson, is left out instead of failing the whole load.
        for (e in rows) {
            val record = runCatching { e.toDomain() }.getOrNull()
            if (record != null) {
                out.add(record)
            }
        }
        return out
    }

    // HistoryRecordEntity → HistoryRecord, with the source trip ids decoded
    // from the stored JSON column.
    private fun HistoryRecordEntity.toDomain(): HistoryRecord = HistoryRecord(
        recordId,
        title,
        status,
        timeRange,
        start,
        end,
        primaryMetric,
        primaryLabel,
        secondaryMetric,
        secondaryLabel,
        thirdMetric,
        thirdLabel,
        json.decodeFromString(ListSerializer(String.serializer()), sourceIdsJson),
        startTimeMs,
        endTimeMs,
        distanceKm,
        durationMs,
        drivingDurationMs,
        energyConsumedKwh,
        parkedEnergyKwh,
        avgEnergyPer100Km,
        maxSpeedKmh,
        startSoc,
        endSoc,
        startRangeKm,
        endRangeKm,
        addedRangeKm,
        previousTotalMileageKm,
        startTotalMileageKm,
        distanceSinceLastChargeKm,
        chargedEnergyKwh,
        remainingChargeTimeMinutes,
        pointsCount,
        startLat,
        startLon,
        endLat,
        endLon,
    )

    companion object
}
