package unnamed

// The history shell's names for the app's classes.
typealias PendingUndo = DeletedHistoryRecord
typealias HistoryDetailModel = ChargeScheduleManager
typealias ListLimitModel = VehicleControlRepository
internal typealias ClientActions = VehicleTrafficQuery

/** Storing fetched records, as TripChargeCoroutine names it. */
@Suppress("UNCHECKED_CAST")
suspend fun com.dream.pan3car.Pan3Repository.pushHistory(type: HistoryType, items: List<*>) =
    saveHistoryRecords(type, items as List<com.dream.pan3car.HistoryRecord>)
