/*
 * Runs one key startup step on a controller, chosen by variant. Variant 0 stores a hashed owner
 * and starts the background service. Variant 1 activates the selected vehicle and marks the state
 * prepared. Any other value syncs vehicles when refreshSession returns false.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.DigitalKeyService

/** The steps of enabling the key that the card starts: [variant] picks one for [controller]. */
class KeyServiceStartup(
    private val controller: DigitalKeyController? = null,
    unused: Any? = null,
    private val variant: Int = 0,
) : suspend () -> Unit {
    /**
     * With the default null controller, every variant throws NullPointerException at the
     * controller!! call.
     */
    override suspend fun invoke() = when (variant) {
        0 -> writeOwnerAndStart(controller!!)
        1 -> markPrepared(controller!!)
        else -> refreshThenSync(controller!!)
    }

    suspend fun writeOwnerAndStart(controller: DigitalKeyController) {
        controller.prepareDigitalKey()
        val app = controller.context.applicationContext
        val prefs = app.getSharedPreferences("digital-key-control-v1", Context.MODE_PRIVATE)
        val account = controller.currentAccount
        // The owner is the 64-character lowercase hex form of the account's SHA-256 digest, stored
        // in place of the account itself.
        val owner = java.security.MessageDigest.getInstance("SHA-256").digest(account.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // commit writes synchronously, so these values are persisted before the service start
        // below is attempted.
        prefs.edit().putString("owner", owner).putBoolean("background", true).commit()

        val started = DigitalKeyService.start(controller.context)
        if (!started) {
            error("后台服务暂时无法启动，请保持 APP 在前台并检查系统权限")
        }
    }

    suspend fun markPrepared(controller: DigitalKeyController) {
        val state = controller.state
        controller.refreshSession()
        // Throws IllegalStateException if the refresh leaves no session.
        val session = checkNotNull(controller.session)
        val current = state.value
        controller.keyManager.activate(session, current.selectedVin, true)
        var updated = false
        // Retries compareAndSet until no concurrent update changes the state between the read and
        // the write. copy keeps every other field unchanged.
        while (!updated) {
            val old = state.value
            updated = state.compareAndSet(old, old.copy(
                prepared = true,
                message = "本机数字钥匙已准备，可连接车辆",
            ))
        }
    }

    suspend fun refreshThenSync(controller: DigitalKeyController) {
        if (controller.refreshSession()) return
        controller.syncVehicles()
    }

    suspend fun runBlock(block: suspend () -> Unit) = block()
}
