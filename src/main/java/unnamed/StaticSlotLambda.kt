package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBackIos
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.QueryStats
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Icons of the top bar's buttons, by kind: 1 back, 2 refresh the remote head unit, 3 the voice
 * statistics, 4 the trip or charge statistics. They take the button's content colour.
 */
class StaticSlotLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        when (kind) {
            1 -> Icon(Icons.AutoMirrored.Rounded.ArrowBackIos, "返回", Modifier.size(22.dp))
            2 -> Icon(Icons.Rounded.Refresh, "刷新远程车机", Modifier.size(24.dp))
            3 -> Icon(Icons.Rounded.QueryStats, "语音使用统计", Modifier.size(24.dp))
            else -> Icon(Icons.Rounded.BarChart, "统计", Modifier.size(24.dp))
        }
    }
}
