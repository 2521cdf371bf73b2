/*
 * A composable lambda that switches the climate sheet on the page state and gives each page its
 * state holders and callbacks. The untyped MutableState parameters are cast once to
 * MutableState<Any?> so the pages can write them. send and save build fresh callbacks on each
 * composition: send dispatches through confirmOrDispatch, and save marks saving and launches
 * saveScheduleTask in the captured coroutine scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.dream.pan3car.AirConditionerScheduleJobDTO
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The climate sheet's body (AirConditionerContent), by page: the controls, whose buttons start, update or stop the
 * chosen mode through confirmOrDispatch; the schedule list, which goes back, reloads (VehicleActionTask 0), opens the
 * editor or asks to delete; and the editor, which saves the schedule and returns to the list.
 */
@Suppress("UNCHECKED_CAST")
class zw(
    private val reduceMotion: Boolean, page: MutableState<*>, mode: MutableState<*>, private val temperature: MutableIntState,
    private val duration: MutableIntState, private val store: AirConditionerScheduleStore, private val acOn: MutableState<*>,
    private val defrostOn: MutableState<*>, private val confirm: Boolean, private val scope: CoroutineScope,
    private val client: Pan3ApiClient, private val repository: Pan3Repository?, private val onAcChange: kx0,
    private val onDefrostChange: kx0, private val onMessage: kx0, private val onDismiss: ix0, private val onExpired: kx0,
    private val inFlight: MutableState<*>, private val confirmRequest: MutableState<*>, editing: MutableState<*>,
    pendingDelete: MutableState<*>, saving: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * These casts are unchecked: a state holding another type fails only where its value is cast
     * later, such as page.value as PanelMode.
     */
    private val page = page as MutableState<Any?>
    private val mode = mode as MutableState<Any?>
    private val editing = editing as MutableState<Any?>
    private val pendingDelete = pendingDelete as MutableState<Any?>
    private val saving = saving as MutableState<Any?>

    /**
     * mode.value is read when the button fires, not when the callback is built, so a mode picked
     * in the same composition still applies. A value that is not a SwitchMode throws at that
     * point.
     */
    private fun send(enable: Boolean) = ix0 {
        ClimateScheduleUi.confirmOrDispatch(
            confirm, acOn, defrostOn, temperature, duration, scope, inFlight, client, repository, onAcChange, onDefrostChange,
            onMessage, onDismiss, onExpired, confirmRequest, mode.value as SwitchMode, enable,
        )
    }

    /**
     * The editor's save callback needs an AirConditionerSchedule argument. saving is set before
     * the coroutine starts, and the task receives the page and saving states to update.
     */
    private fun save() = kx0 { schedule ->
        saving.value = true
        scope.launch {
            saveScheduleTask(
                store, schedule as AirConditionerSchedule, { onMessage.invoke(it) }, page as MutableState<PanelMode>,
                { onExpired.invoke(it) }, saving as MutableState<Boolean>,
            )
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        when (page.value as PanelMode) {
            PanelMode.Control -> {
                val current = mode.value as SwitchMode
                // Follows the chosen mode's own state: acOn when the mode is On, defrostOn for any
                // other mode. For example, mode On with acOn false shows stopped even while
                // defrost runs.
                val running = (if (current == SwitchMode.On) acOn.value else defrostOn.value) as Boolean
                // A non-null inFlight marks a pending command, and the second part of its Pair is
                // passed as a nullable Boolean. The start and stop buttons get send(true) and
                // send(false).
                ClimateScheduleUi.ClimateScheduleSection(
                    current, kx0 { mode.value = it }, running, temperature.intValue, cw(temperature, 2), duration.intValue,
                    cw(duration, 2), inFlight.value != null, (inFlight.value as kotlin.Pair<*, *>?)?.second as Boolean?,
                    store.getSchedules(), store.isLoading(), store._error.value, send(true), send(false),
                    StateResetAction(page, 8), currentComposer, 0,
                )
            }
            // A delete request here only stores the job in pendingDelete for the confirm dialog.
            // The reload task runs in the class's coroutine scope.
            PanelMode.ScheduleList -> ClimateScheduleUi.ScheduleSection(
                store, StateResetAction(page, 10), VehicleActionTask(this@zw.scope, store, onMessage, onExpired, 0),
                NavigationStateAction(editing, page, 2), StateUpdater2(editing, page, 5), kx0 { pendingDelete.value = it },
                currentComposer, 0,
            )
            // editing may be null, which the cast allows, while saving must hold a non-null
            // Boolean or the cast throws.
            PanelMode.ScheduleEditor -> ClimateScheduleUi.ScheduleEditor(
                editing.value as AirConditionerScheduleJobDTO?, saving.value as Boolean, StateResetAction(page, 9), save(),
                currentComposer, 0,
            )
        }
    }
}
