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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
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

    /** The month's figures and the used share as a bar (ScreenLambda2 15 restarts it). */
    @JvmStatic
    @Composable
    fun VehicleTrafficContent(traffic: VehicleTrafficDTO) {
        SummaryLines(listOf(traffic.queryMonth, "已用 %.0f MB".format(traffic.usedMB), "剩余 %.0f MB".format(traffic.remainingMB),
            "总量 %.0f MB".format(traffic.totalMB)))
        val used = usedFraction(traffic)
        LinearProgressIndicator({ used }, Modifier.fillMaxWidth().semantics(properties = composableOf(TrafficUsageDrawer(traffic, used))))
    }

    /** The share of the month's data used, 0 to 1. */
    @JvmStatic
    fun usedFraction(traffic: VehicleTrafficDTO): Float =
        if (traffic.totalMB <= 0.0) 0f else (traffic.usedMB / traffic.totalMB).toFloat().coerceIn(0f, 1f)

    /**
     * The profile's card of the head unit's data plan: ComposeLambda2 11 in a glass card, queried again whenever the
     * VIN changes; the refresh and retry keep the query's failure in the card's state. ComposeLambda2 12 restarts it.
     */
    @JvmStatic
    fun TrafficCard(query: Any, vin: String?, onAction: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1620151420)
        runComposable(composer) {
            val scope = rememberCoroutineScope()
            val failure = remember { mutableStateOf<Throwable?>(null) }
            LaunchedEffect(vin) {
                query as VehicleTrafficQuery
                query.vin = vin
                failure.value = query.queryTraffic()
            }
            AppHelpers.glassCard(
                Modifier.fillMaxWidth(), 28f, false, null, ay3.U(-1620151421, ComposeLambda2(query, scope, failure, 11), currentComposer),
                currentComposer, 24630, 12,
            )
        }
        composer.endRestartGroup()?.updateScope(composableOf(ComposeLambda2(query, vin, onAction, 12)))
    }

    /** The card's first load: a spinner described as "正在查询车机流量" (DispatchFunction2 18). */
    @JvmStatic
    fun LoadingPlaceholder(changed: Int, composer: Composer) =
        BookmarkIcons.spinner(Modifier.size(17.dp).semantics(properties = composableOf(DispatchFunction2(18))), 0L, 2f, composer, 384, 2)

    /** The card without figures after a failure: the message and a reload button ("重新加载车机流量", DispatchFunction2 17). */
    @JvmStatic
    fun ErrorPlaceholder(message: String, retry: ContentProvider, composer: Composer, changed: Int) = runComposable(composer) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(message, Modifier.weight(1f))
            IconLabelHelper.actionButton(
                false, true, { retry.provide() }, Modifier.width(36.dp).semantics(properties = composableOf(DispatchFunction2(17))), 36f, 0f,
                TrafficSingletons.refreshIcon,
            )
        }
    }
}

/** The traffic card's refresh button content: the refresh icon in the button's tint. */
object TrafficSingletons {
    @JvmField
    val refreshIcon: @Composable (Color) -> Unit = { tint -> Icon(Icons.Rounded.Refresh, null, tint = tint) }
}

/** The traffic card's refresh (variant 0, over shown figures) and retry (variant 1, after a failure): the query runs again. */
internal class TrafficRefreshLambda(
    private val scope: CoroutineScope, private val query: VehicleTrafficQuery, private val failure: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : ContentProvider {
    override fun provide(): Any = scope.launch { failure.value = query.queryTraffic() }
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

