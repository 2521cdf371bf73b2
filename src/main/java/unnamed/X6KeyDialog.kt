package unnamed

import androidx.compose.runtime.Composer
import com.dream.pan3car.DigitalKeyController
import kotlinx.coroutines.launch

/** The Vehicle tab's key dialog (x6.c): a Bluetooth door command found the key unlinked; connecting it goes through the controller. */
object X6KeyDialog {
    @JvmStatic
    fun keyDialog(controller: DigitalKeyController, onDismiss: () -> Unit, composer: Composer) = remoteCarDisconnectedDialog(
        "连接蓝牙钥匙", "蓝牙数字钥匙尚未连接，请靠近车辆连接后再操作门锁。", "连接",
        {
            controller.getScope().launch { controller.connectAndReport() }
            onDismiss()
        },
        onDismiss, "取消", onDismiss, 0L, true, true, false, null, composer, 0, 0, 0xc80,
    )
}
