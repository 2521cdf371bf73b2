package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import com.dream.pan3car.ExternalVehicleAction

/** A car action offered for an NFC tag ("写入车辆事件"): the action, its caption and its icon in colour. */
class ItemEntry(
    @JvmField val info: ExternalVehicleAction,
    @JvmField val caption: String,
    @JvmField val icon: ImageVector,
    @JvmField val color: Long,
    @JvmField val iconType: SfSymbolIcon,
)
