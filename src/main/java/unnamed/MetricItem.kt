package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** One metric cell of a record card: its label, value and unit, its icon, and how the value is drawn. */
class MetricItem @JvmOverloads constructor(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val unit: String?,
    @JvmField val icon: ImageVector,
    @JvmField val mode: CarChargeMode = CarChargeMode.Default,
)

/** The same cell under the name AddressFormatter's InfoList reads. */
typealias InfoItem = MetricItem
