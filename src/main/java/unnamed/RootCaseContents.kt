package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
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
    /** The digital-key page's button labels (ContentRenderer 7 to 10). */
    @JvmField val PERMISSION_LABEL = androidx.compose.runtime.internal.composableLambdaInstance(-1010371007, false, ContentRenderer(7))
    @JvmField val SYNC_LABEL = androidx.compose.runtime.internal.composableLambdaInstance(-1010371008, false, ContentRenderer(8))
    @JvmField val ACTION_LABEL = androidx.compose.runtime.internal.composableLambdaInstance(-1010371009, false, ContentRenderer(9))
    @JvmField val CONNECT_LABEL = androidx.compose.runtime.internal.composableLambdaInstance(-1010371010, false, ContentRenderer(10))

    /** The electricity price section's icon. */
    @JvmStatic
    fun getCreditCard(): ImageVector = androidx.compose.material.icons.Icons.Filled.CreditCard

    @JvmStatic
    @Composable
    fun VehicleTrafficContent(traffic: VehicleTrafficDTO) {
        SummaryLines(listOf(traffic.queryMonth, "已用 %.0f MB".format(traffic.usedMB), "剩余 %.0f MB".format(traffic.remainingMB),
            "总量 %.0f MB".format(traffic.totalMB)))
    }

    /** The share of the month's data used, 0 to 1. */
    @JvmStatic
    fun usedFraction(traffic: VehicleTrafficDTO): Float =
        if (traffic.totalMB <= 0.0) 0f else (traffic.usedMB / traffic.totalMB).toFloat().coerceIn(0f, 1f)

    /** The home card of the head unit's data plan: queried again whenever the VIN changes, and on a tap. */
    @JvmStatic
    fun trafficCard(query: Any, vin: String?, onAction: Function1<*, *>, composer: Composer, changed: Int) = runComposable(composer) {
        val trafficQuery = query as VehicleTrafficQuery
        val scope = rememberCoroutineScope()
        LaunchedEffect(vin) {
            trafficQuery.vin = vin
            trafficQuery.queryTraffic()
        }
        Column(Modifier.fillMaxWidth().clickable { scope.launch { trafficQuery.queryTraffic() } }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("车机流量")
            val traffic = trafficQuery.trafficResult.value
            val error = trafficQuery.error.value
            when {
                trafficQuery.loading.value -> Text("查询中…")
                error != null -> Text(error)
                traffic != null -> {
                    VehicleTrafficContent(traffic)
                    val used = usedFraction(traffic)
                    LinearProgressIndicator({ used }, Modifier.fillMaxWidth().semantics(properties = composableOf(TrafficUsageDrawer(traffic, used))))
                }
            }
        }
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

