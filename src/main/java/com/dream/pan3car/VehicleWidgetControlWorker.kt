/*
 * Runs a vehicle command requested from a home-screen widget as background work. doWork reads the
 * action and start time from input data, and goes on only while the command state stored in
 * VehicleWidgetRefreshStateStore still equals that pair, so a changed or cleared request makes
 * this run give up. It then checks login and the direct-control setting, sends the action through
 * executeVehicleAction, records the success time and, for non-lock actions, patches the cached
 * widget snapshot. Whatever happens, the finally block clears the command state and redraws the
 * widgets before a toast reports the outcome.
 */
package com.dream.pan3car

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.ControlProgressListener
import unnamed.SuspendTask2
import unnamed.f11
import unnamed.LockStateException
import unnamed.VehicleCommandState
import unnamed.VehicleWidgetRefreshStateStore
import unnamed.VehicleWidgetStore
import unnamed.actionCode
import unnamed.executeVehicleAction
import unnamed.isAuthExpiredError

class VehicleWidgetControlWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // A missing or unknown action name fails at once, before any stored state is touched or
        // any widget is redrawn.
        val action = inputData.getString("vehicle_action")
            ?.let { raw -> runCatching { ExternalVehicleAction.valueOf(raw) }.getOrNull() }
            ?: return Result.failure()
        // Without a start time this is 0, which only matches a stored command state that also
        // carries 0.
        val operationStartedAt = inputData.getLong("started_at_ms", 0L)
        val expectedCommandState = VehicleCommandState(action.actionCode, operationStartedAt)
        // Holding the store object's monitor serialises this read with other code that locks it,
        // such as the success-time write below.
        if (
            synchronized(VehicleWidgetRefreshStateStore) {
                VehicleWidgetRefreshStateStore.getCommandState(applicationContext) != expectedCommandState
            }
        ) {
            VehicleMediumWidgetProvider.refreshWidgets(applicationContext)
            return Result.failure()
        }
        // Lock actions go stale after 30 seconds. For example, a start at 1000 with a current time
        // of 31001 gives 30001 > 30000, so the command is dropped; a gap of exactly 30000 still
        // runs.
        val commandExpired = action in listOf(
            ExternalVehicleAction.Lock,
            ExternalVehicleAction.Unlock,
            ExternalVehicleAction.ToggleLock
        ) && System.currentTimeMillis() - operationStartedAt > 30_000L
        if (commandExpired) {
            VehicleWidgetRefreshStateStore.clearCommandState(applicationContext, expectedCommandState)
            VehicleMediumWidgetProvider.refreshWidgets(applicationContext)
            return Result.failure()
        }
        // These are declared outside the try so the catch block can log out and the result can be
        // chosen after finally.
        var history: CommandHistory? = null
        var succeeded = false
        val message = try {
            history = CommandHistory.get(applicationContext)
            history.initialize()
            if (!history.isAuthenticated) {
                throw IllegalStateException("请先登录 App，再使用小组件控制车辆")
            }
            if (!history.widgetDirectControlEnabled.value) {
                throw IllegalStateException("小组件直接执行已关闭，请进入 App 操作")
            }
            // The lambda reads the token from history each time it is called, rather than taking a
            // copy here.
            val client = Pan3ApiClient({ history?.accessToken })
            executeVehicleAction(
                action = action,
                client = client,
                repository = history,
                keyType = ControlProgressListener.Widget
            )
            // commit writes synchronously, so the time is stored before finally refreshes the
            // widgets.
            synchronized(VehicleWidgetRefreshStateStore) {
                applicationContext
                    .getSharedPreferences("pan3_vehicle_widget", Context.MODE_PRIVATE)
                    .edit()
                    .putLong(
                        "vehicle_widget_control_last_success_at_v1",
                        System.currentTimeMillis()
                    )
                    .commit()
            }
            // Lock, unlock and toggle-lock leave the cached snapshot as it is.
            if (action !in listOf(
                    ExternalVehicleAction.Lock,
                    ExternalVehicleAction.Unlock,
                    ExternalVehicleAction.ToggleLock
                )
            ) {
                VehicleWidgetStore.readSnapshot(applicationContext)
                    ?.let { snapshot ->
                        // Reflect the sent command in the cached snapshot; cases follow the action's declaration order
                        val updatedSnapshot = when (action.ordinal) {
                            0 -> snapshot.copy(doorsUnlocked = false)
                            1 -> snapshot.copy(doorsUnlocked = true)
                            2, 7 -> snapshot
                            3 -> snapshot.copy(climateOn = true)
                            4 -> snapshot.copy(climateOn = false)
                            5 -> snapshot.copy(windowsOpen = false)
                            6 -> snapshot.copy(windowsOpen = true)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        VehicleWidgetStore.writeSnapshot(
                            applicationContext,
                            updatedSnapshot
                        )
                    }
            }
            // This is set only after every step above has returned, so any throw leaves the result
            // as failure.
            succeeded = true
            "${action.label}指令已下发"
        } catch (error: Throwable) {
            // The caught error becomes the toast text. A blank or absent message falls back to a
            // generic one.
            when {
                error is LockStateException -> {
                    withContext(Dispatchers.Main) {
                        showControlAttention(R.string.remote_control_lock_confirm_required)
                    }
                    "无法确认门锁状态，请在 APP 中选择动作"
                }
                // history is still null here only if CommandHistory.get itself threw, in which
                // case nothing is logged out.
                isAuthExpiredError(error) -> {
                    history?.logout()
                    "登录状态已失效，请重新登录"
                }
                else -> error.localizedMessage?.takeIf { it.isNotBlank() } ?: "小组件操作失败，请稍后重试"
            }
        } finally {
            // NonCancellable lets the stored state be cleared and the widgets redrawn even when
            // the work is stopped mid-command.
            withContext(NonCancellable) {
                VehicleWidgetRefreshStateStore.clearCommandState(applicationContext, expectedCommandState)
                VehicleMediumWidgetProvider.refreshWidgets(applicationContext)
            }
        }
        // The toast runs after finally, so the widgets have already been redrawn when it appears.
        withContext(Dispatchers.Main) {
            showVehicleControlNotification(message)
        }
        // Every caught error, including a lock state that was already shown to the user, ends as
        // failure, which WorkManager does not retry.
        return if (succeeded) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    companion object

    /**
     * A lock command whose door state nobody could confirm: the app opens with the toggle-lock action, where the user
     * picks lock or unlock (SuspendTask2 case 10). The message id goes unused: the worker's own message, which case 9
     * shows, says the same.
     */
    private suspend fun showControlAttention(messageId: Int) =
        f11.N(Dispatchers.Main, SuspendTask2(this, null, 10))

    /** Shows the outcome of the widget's command as a short toast (SuspendTask2 case 9). */
    private suspend fun showVehicleControlNotification(message: String) =
        f11.N(Dispatchers.Main, SuspendTask2(this, message, null, 9))
}
