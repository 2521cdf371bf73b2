/*
 * Composable entry points for the charge assistant card. VehicleControls lets the user book a
 * timed charge or preheat through a bottom sheet and cancel an existing booking through a dialog.
 * The other three functions wrap existing row, header and button content in runComposable. In
 * VehicleControls, the states booking, cancelling and saving decide which UI shows. While saving
 * is true, every booking and cancel button is disabled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dream.pan3car.VehicleInfoDTO
import java.time.Instant
import kotlinx.coroutines.launch
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** The charge assistant's vehicle controls (RemoteCameraContent's kind 0): booking a charge or a preheat in ReservationSheetContent, and cancelling it. */
object VehicleUi {
    /**
     * Tapping a booking button sets booking. Tapping a cancel button sets cancelling. Each of
     * these states opens its own sheet or dialog below, and closing it sets the state back to
     * null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun VehicleControls(
        repository: VehicleControlRepository, info: VehicleInfoDTO?, showOverlay: Boolean, onError: (Throwable) -> Unit,
        onMessage: (String) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val booking = remember { mutableStateOf<ChargeMode?>(null) }
        val status = remember { mutableStateOf(info) }
        val error = remember { mutableStateOf<String?>(null) }
        val saving = remember { mutableStateOf(false) }
        val cancelling = remember { mutableStateOf<ChargeMode?>(null) }
        // remember with no keys runs repository.refresh() on the first composition only, not on
        // every recomposition.
        remember { repository.refresh() }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each mode is paired with its label. The same pairs drive the cancel buttons below.
            for ((mode, label) in listOf(ChargeMode.Charge to "预约充电", ChargeMode.Preheat to "预约预热")) {
                AddressFormatter.ConfigureChargeButton(label, !saving.value, saving.value, Modifier.weight(1f)) { booking.value = mode }
            }
        }
        // A booked time can be cancelled (LaunchAction's kind 1 runs VehicleActionCoroutine's cancelScheduledControl).
        for ((mode, label) in listOf(ChargeMode.Charge to "预约充电", ChargeMode.Preheat to "预约预热")) {
            // scheduledAt returns null for a mode with no booking, and that mode then gets no
            // cancel button.
            val at = repository.scheduledAt(mode) ?: continue
            AddressFormatter.ConfigureChargeButton("取消$label · ${formatInstant(at)}", !saving.value, saving.value, Modifier.fillMaxWidth()) {
                cancelling.value = mode
            }
        }
        // The dialog stays while cancelling holds a mode. Dismissing it, or choosing the keep
        // button, sets cancelling to null.
        cancelling.value?.let { mode ->
            val label = if (mode == ChargeMode.Charge) "预约充电" else "预约预热"
            // A new LaunchAction is built on each recomposition while the dialog shows. The
            // Boolean picks the charge or the preheat schedule, and onMessage is passed in two
            // positions.
            val cancel = LaunchAction(repository, scope, saving, mode == ChargeMode.Charge, onMessage, status, cancelling, onMessage)
            AlertDialog(
                onDismissRequest = { cancelling.value = null },
                title = { Text("取消$label？") },
                confirmButton = { TextButton({ cancel.provide() }, enabled = !saving.value) { Text("取消预约") } },
                dismissButton = { TextButton({ cancelling.value = null }) { Text("保留") } },
            )
        }
        // Everything after this line composes only while a booking mode is chosen. When booking is
        // null the function returns here.
        val mode = booking.value ?: return
        // now is fixed per mode, so the sheet's range does not drift while it is open. Opened at
        // 10:00, the range is 10:05 to 10:00 the next day and the default is 10:10.
        val now = remember(mode) { Instant.now() }
        val time = remember(mode) { mutableStateOf(now.plusSeconds(600)) }
        // saving is set and booking is cleared before the launch, so the sheet closes and the
        // buttons disable at once. saveVehicleSchedule receives saving so it can clear it. The
        // trailing Unit makes the lambda's type (Instant) -> Unit.
        val onConfirm = { at: Instant ->
            saving.value = true
            booking.value = null
            scope.launch { saveVehicleSchedule(mode, repository, at, onMessage, status, error, onError, saving) }
            Unit
        }
        // Dismissing the sheet only clears booking. Nothing is saved unless onConfirm ran.
        ModalBottomSheet({ booking.value = null }) {
            // The first argument is chosen by mode. The existing booking, if any, is passed as the
            // current value, and the sheet accepts input only while no save is running.
            ReservationSheetContent(
                if (mode == ChargeMode.Charge) hy.f else hy.c, now.plusSeconds(300), now.plusSeconds(86_400), time, repository.scheduledAt(mode), !saving.value,
                onConfirm, ContentProvider { booking.value = null }, mode == ChargeMode.Charge, error,
            ).invoke(this, currentComposer, 0)
        }
    }

    /** The charge assistant card's head (RemoteCameraContent's kind 0): the car's range, place and state of charge. */
    @JvmStatic
    fun VehicleHeader(info: VehicleInfoDTO?, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { VehicleSummaryRow(info, Modifier.fillMaxWidth()) }

    /** A panel's header (the remote camera's): HelperCalendar2's screenHeader. */
    @JvmStatic
    fun SectionHeader(title: String, subtitle: String, icon: ImageVector, color: Long, composer: Composer, changed: Int) =
        runComposable(composer) { screenHeader(title, subtitle, icon, color) }

    /** A panel's action button (the remote camera's): HelperCalendar2's actionButton. */
    @JvmStatic
    fun ActionButton(
        label: String, icon: ImageVector, color: Long, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, filled: Boolean, busy: Boolean,
        indent: Float, last: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) { actionButton(label, icon, color, onClick, modifier, enabled, filled, busy) }
}
