package unnamed

import com.dream.pan3car.MaintenanceRecordDTO

// The names the maintenance classes give the classes that hold these parts.
typealias MaintenanceCalibrationIdentity = MaintenanceHistoryRecordIdentity

fun MaintenanceRecordDTO.isInitialSetupHistory() = isInitialSetupHistory
fun com.dream.pan3car.MaintenanceEventRequest.isInitialSetupHistory() = isInitialSetupHistory

/** Told of the errors a repository leaves to the app, such as an expired login. */
fun interface ErrorReporter {
    fun report(error: Throwable)
}
