package unnamed

import androidx.room.util.performSuspending
import com.dream.pan3car.HistoryRecord
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class HistoryRecordRepository(
    private val repository: AccountRepository,
    private val codec: JsonCodec,
) {
    companion object

    suspend fun fetchHistory(
        tab: RecordKind,
        sourceSidOrVin: String,
    ): List<HistoryRecord> {
        // Both keys are derived before the query, so the database task only ever receives the
        // converted forms.
        val sid = historySourceKey(sourceSidOrVin)
        val tabToken = historyKindKey(tab)
        // Runs as a read-only query outside a transaction.
        val rows = performSuspending(
            repository.db,
            true,
            false,
            HistoryDbTask(sid, tabToken, 3),
        )

        // Rows that cannot be converted are skipped.
        val out = ArrayList<HistoryRecord>()
        for (e in rows) {
            // Any exception during conversion, such as one thrown while decoding the trip-id JSON
            // column, drops only that row instead of failing the whole fetch.
            val record = runCatching { e.toDomain() }.getOrNull()
            if (record != null) {
                out.add(record)
            }
        }
        // Rows keep their query order. An empty list means either no rows matched or none could be
        // converted.
        return out
    }

    // HistoryRecordEntity → HistoryRecord, with the source trip ids decoded
    // from the stored JSON column.
    private fun HistoryRecordEntity.toDomain(): HistoryRecord = HistoryRecord(
        id,
        title,
        subtitle,
        timeRange,
        startAddress,
        endAddress,
        metric1,
        metric1Label,
        metric2,
        metric2Label,
        metric3,
        metric3Label,
        codec.decode(sourceTripIdsJson, ListSerializer(String.serializer())),
        startedAtMs,
        endedAtMs,
        distanceKm,
        durationMs,
        movingDurationMs,
        consumedKwh,
        stoppedKwh,
        averageConsumptionKwhPer100Km,
        topSpeedKmh,
        startSoc,
        endSoc,
        startRangeKm,
        endRangeKm,
        rangeGainKm,
        previousOdometerKm,
        startOdometerKm,
        distanceSinceLastChargeKm,
        chargeEnergyKwh,
        chargeRemainingMinutes,
        traceCount,
        startLatitude,
        startLongitude,
        endLatitude,
        endLongitude,
    )
}
