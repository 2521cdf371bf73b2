/*
 * Sends one proximity lock or unlock command, works out its final CommandState and records the
 * outcome. The try block takes the state from the acknowledged result. Failures map to
 * VehicleRejected, Unknown or NotSent, depending on the error and on whether the command was
 * dispatched. The finally block stores the command in the controller's proximity state, logs an
 * event with its latency and reads proximity preferences to decide on a retry. It then clears the
 * session's pending command if that is still this one.
 */
package unnamed

import android.os.SystemClock
import com.dream.pan3car.DigitalKeyService
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import java.util.concurrent.CancellationException

class ProximityCommandLambda(
    val session: SessionEnv,
    val request: CommandRequest,
    val command: CommandParams,
) {

    suspend fun run() {
        val bindingId = command.bindingId
        val sequence = command.sequence
        val lock = command.isLock

        val service = session.service
        val controller = session.controller
        val source = TriggerSource.Manual
        val fallbackRange = RangeConfig.Medium
        val startedAt = SystemClock.elapsedRealtime()

        // Stays NotSent unless send returns or a catch branch sets it; the finally block reads
        // whatever value it ends with.
        var commandState = CommandState.NotSent

        try {

            val commandRequest = request
            val timeoutMs = command.timeoutMs
            val commandParams = command

            val acknowledgedState = ProximityCommands.send(
                service,
                commandRequest,
                timeoutMs,
                commandParams,
            )

            commandState = acknowledgedState.finalState

        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so it still propagates, but finally first records Unknown
            // if the command was dispatched, else NotSent.
            commandState = if (command.dispatched) CommandState.Unknown else CommandState.NotSent
            throw cancelled

        } catch (commandFailure: Exception) {
            // Only a KPPException with this code counts as VehicleRejected; any other error,
            // including a KPPException with another code, falls back to Unknown or NotSent by
            // dispatched.
            commandState = if (commandFailure is KPPException && commandFailure.code == 9002002) {
                CommandState.VehicleRejected
            } else if (command.dispatched) {
                CommandState.Unknown
            } else {
                CommandState.NotSent
            }

            // Only non-cancellation failures reach the error log.
            EventLoggerProvider.get(service).logError(ConnectionStage.Proximity, commandFailure, null)

        } finally {
            val finishedAt = SystemClock.elapsedRealtime()

            controller.proximityState.recordCommand(
                command,
                commandState,
                finishedAt,
                controller.vehicleSnapshot(controller.vehicleRepository.state.value.vehicle)
            )

            controller.notifyChanged()

            val eventLogger = EventLoggerProvider.get(service)
            // Only Written and VehicleAccepted count as Acknowledged; for example, Unknown after a
            // dispatched command that failed logs Failed.
            val requestStatus = if (
                commandState == CommandState.Written || commandState == CommandState.VehicleAccepted
            ) {
                RequestStatus.Acknowledged
            } else {
                RequestStatus.Failed
            }

            val lockAction = if (lock) LockAction.Lock else LockAction.Unlock
            // Measured after recording and notifying, so this latency includes that work and can
            // exceed finishedAt minus startedAt.
            val latencyMs = SystemClock.elapsedRealtime() - startedAt

            eventLogger.writeEvent(
                stage = ConnectionStage.Proximity,
                status = requestStatus,
                latencyMs = latencyMs,
                lockAction = lockAction,
                entryPoint = EntryPoint.Proximity,
                connectivity = ConnectivityType.Bluetooth,
                commandState = commandState,
                sequence = sequence,
            )

            val prefs = service.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
            val savedMediumRange = prefs.getString("proximity-level", null)
            val savedUnlockRange = prefs.getString("proximity-unlock-level", null)
            val savedLockRange = prefs.getString("proximity-lock-level", null)

            // Each range is parsed with the level above it as fallback: unlock and lock use the
            // saved general level, which itself uses Medium.
            val defaultRange = parseRangeConfig(savedMediumRange, fallbackRange)
            val unlockRange = parseRangeConfig(savedUnlockRange, defaultRange)
            val lockRange = parseRangeConfig(savedLockRange, defaultRange)

            val proximityEnabled = prefs.getBoolean("proximity-enabled", false)
            val boundIdentity = prefs.getString("proximity-binding", "") ?: ""
            prefs.getBoolean("proximity-walking", false)
            val observeMode = prefs.getBoolean("proximity-observe", false)

            // A failed proximity lock on the bound key is retried unless it was triggered manually
            val shouldScheduleRetry =
                lock &&
                        commandState != CommandState.Written &&
                        commandState != CommandState.VehicleAccepted &&
                        proximityEnabled &&
                        !observeMode &&
                        boundIdentity == bindingId &&
                        controller.proximityState.settings().trigger != source

            // For example, a lock that ended Unknown schedules a retry when proximity is enabled,
            // observe mode is off, the binding matches and the trigger is not Manual; an unlock
            // never does.
            if (shouldScheduleRetry) {
                DigitalKeyService.scheduleRetry(service)
            }

            // The identity check clears the slot only if no newer command has replaced this one in
            // the meantime.
            if (session.pendingCommand === command) {
                session.pendingCommand = null
            }
        }
    }
}
