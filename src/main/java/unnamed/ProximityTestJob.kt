/*
 * Sends a one-off proximity test command through the digital key controller. It refuses while
 * proximity is enabled in preferences, while another key operation is busy, or while no secret is
 * held. The shared guard flag and lock serialize the command against other key operations.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController

class ProximityTestJob(
    private val context: Context,
    private val standaloneTest: Boolean,
) {
    suspend fun run(): CommandResponse {
        val manager = DigitalKeyController.getInstance(context)
        val prefs = context.applicationContext.getSharedPreferences("digital-key-control-v1", Context.MODE_PRIVATE)
        // Levels fall back to Medium when unset, and the unlock and lock levels each fall back to
        // that shared level.
        val fallback = ClimateScheduleUi.findByName(prefs.getString("proximity-level", null), RangeConfig.Medium)
        val unlockLevel = ClimateScheduleUi.findByName(prefs.getString("proximity-unlock-level", null), fallback)
        val lockLevel = ClimateScheduleUi.findByName(prefs.getString("proximity-lock-level", null), fallback)
        val enabled = prefs.getBoolean("proximity-enabled", false)
        // The remaining settings are read but not needed for the test command.
        prefs.getString("proximity-binding", "")
        prefs.getBoolean("proximity-walking", false)
        prefs.getBoolean("proximity-observe", false)

        if (enabled) {
            error("请先关闭自动门锁，再单独测试响应接口")
        }
        if (KeyOperationGuard.busy) {
            error("门锁操作正在进行，请勿重复触发")
        }
        if (manager.secret == null) {
            error("请先登录胖3助手")
        }
        val operationLabel = manager.operationLabel()
        val startedAt = manager.operationStart()
        KeyOperationGuard.busy = true
        try {
            return KeyOperationGuard.lock.withLockBlock {
                manager.sendTestCommand(standaloneTest)
            }
        } finally {
            // The operation is always finished with an Unknown result and the guard flag cleared,
            // even when sending the command throws.
            manager.finishOperation(startedAt, standaloneTest, OperationResult.Unknown, operationLabel)
            KeyOperationGuard.busy = false
        }
    }
}
