package unnamed

// The history shell's names for the app's classes.
typealias PendingUndo = DeletedHistoryRecord
typealias HistoryDetailModel = ChargeScheduleManager
typealias ListLimitModel = VehicleControlRepository
internal typealias ClientActions = VehicleTrafficQuery
