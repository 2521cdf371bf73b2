package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.CreditCard
import com.dream.pan3car.RemoteRunningAppDTO
import com.dream.pan3car.VehicleTrafficDTO

/** Lines of text, one under the other (the non-blank ones). */
@Composable
fun SummaryLines(lines: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        lines.filter { it.isNotBlank() }.forEach { Text(it) }
    }
}

/** The head unit's data plan of the month: used, left and total. */
object VehicleTrafficUtils {
    /** The electricity price section's icon. */
    @JvmStatic
    fun getCreditCard(): ImageVector = androidx.compose.material.icons.Icons.Filled.CreditCard

    @JvmStatic
    @Composable
    fun VehicleTrafficContent(traffic: VehicleTrafficDTO) {
        SummaryLines(listOf(traffic.queryMonth, "已用 %.0f MB".format(traffic.usedMB), "剩余 %.0f MB".format(traffic.remainingMB),
            "总量 %.0f MB".format(traffic.totalMB)))
    }
}

/** An app running on the head unit: its label, else its package. */
@Composable
fun RemoteRunningAppContent(app: RemoteRunningAppDTO) {
    SummaryLines(listOf(app.label ?: app.packageName))
}

/** A figure with its icon in a tinted circle: label, value and caption. */
data class Badge(
    @JvmField val color: Long,
    @JvmField val icon: ImageVector,
    @JvmField val iconLabel: String?,
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val caption: String,
)

