package unnamed

import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// The names the background jobs (BackgroundJobCoroutine.kt) give the maintenance and car-control parts.
typealias MaintenanceItem = MaintenanceServiceItem
typealias MaintenanceStatus = ServiceChangeState
typealias ScheduleType = ChargeMode
typealias VehicleService = VehicleControlRepository
typealias VehicleOperation = CarCommand

/** A local date as the epoch milliseconds of its start. */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** The maintenance form's first save: the last service's date, mileage and the items' change states. */
suspend fun MaintenanceRepository.saveMaintenance(date: Long?, mileage: Double?, states: Map<MaintenanceServiceItem, ServiceChangeState>) =
    initializeHistory(date, mileage, LinkedHashMap(states))

suspend fun <T> VehicleControlRepository.runOperation(command: CarCommand, block: suspend () -> T): T = control(command, block)

/** Books the charge at [at] (scheduleOperation keeps its first time as the booking); [requestedAt] is when the user asked. */
suspend fun VehicleControlRepository.scheduleCharge(at: Instant, requestedAt: Instant) = scheduleOperation(0, at, requestedAt)

suspend fun VehicleControlRepository.schedulePreheat(at: Instant, requestedAt: Instant) = scheduleOperation(1, at, requestedAt)

/** The whole minutes from [requestedAt] until the booked time [at], as the booking's duringTime. */
fun durationBetween(at: Instant, requestedAt: Instant): Int = java.time.Duration.between(requestedAt, at).toMinutes().toInt()

fun describeResult(title: String, detail: String): String = "$title：$detail"

fun formatInstant(instant: Instant): String =
    DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(instant)

/** An expired login goes to [onFailure], which renews it; any other failure becomes the status line. */
fun reportError(onFailure: (Throwable) -> Unit, onMessage: (String) -> Unit, error: Throwable, title: String) {
    if (isAuthExpiredError(error)) onFailure(error) else onMessage(describeResult(title, error.localizedMessage ?: "请稍后重试"))
}
