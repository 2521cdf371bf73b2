package unnamed

/** The maintenance repository's names for the app's types. */
typealias MaintenanceCalibrationIdentity = MaintenanceHistoryRecordIdentity
typealias ErrorReporter = (Throwable) -> Unit
