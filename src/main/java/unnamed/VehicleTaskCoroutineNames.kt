package unnamed

import com.dream.pan3car.MaintenanceRepository

/** The AC schedule tasks' notices go to the climate sheet's message callback, which shows one text. */
typealias UserNotice = String

/** The climate sheet's pages (control, schedule list, editor). */
typealias ScheduleScreen = PanelMode

/** A notice as the sheet shows it: its title (the sheet's message callback takes one line). */
fun userNotice(title: String, @Suppress("UNUSED_PARAMETER") body: String): UserNotice = title

/** An expired login goes to onError; any other failure is shown after the fallback text (ClimateScheduleUi.reportError). */
fun reportFailure(onError: (Throwable) -> Unit, showMessage: (UserNotice) -> Unit, e: Throwable, fallback: String) =
    ClimateScheduleUi.reportError(kx0 { onError(it as Throwable) }, kx0 { showMessage(it as String) }, e, fallback)

val MaintenanceRepository.currentOverview get() = getCurrentOverview()
