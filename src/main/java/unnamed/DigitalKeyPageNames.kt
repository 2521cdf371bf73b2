package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.OfficialDigitalKeyVehicle

// The names the digital-key page (DigitalKeyPageContent) gives the layout pieces it uses.

/** Arrangement.spacedBy(space dp). */
class SpacedLayout(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The page's theme: description is the style of its explanatory lines. */
class AppTheme(@JvmField val description: TextStyle)

object LocalAppTheme {
    @JvmField
    val KEY = staticCompositionLocalOf { AppTheme(TextStyle(color = Color.Gray, fontSize = 12.sp)) }
}

object KeyPageButtons {
    @JvmStatic
    fun filled(onClick: ValueProvider, modifier: Modifier?, enabled: Boolean, label: Any?, composer: Composer) = runComposable(composer) {
        Button({ onClick.get() }, modifier ?: Modifier, enabled) { label(label) }
    }

    @JvmStatic
    fun outlined(onClick: ValueProvider, modifier: Modifier?, enabled: Boolean, label: Any?, composer: Composer) = runComposable(composer) {
        OutlinedButton({ onClick.get() }, modifier ?: Modifier, enabled) { label(label) }
    }
}

/** A label content (scope, composer, changed) of the page's buttons; the labels (ContentRenderer 7 to 10) read no scope. */
@Composable
private fun label(label: Any?) = composableOf<(Any?, Composer, Int) -> Unit>(label)(null, currentComposer, 0)

/** A selectable row of the vehicle list: a radio mark and the label. */
object VehicleItem {
    @JvmStatic
    fun render(selected: Boolean, onClick: ValueProvider, label: Any?, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().clickable(enabled) { onClick.get() }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, { onClick.get() }, enabled = enabled)
                composableOf<@Composable () -> Unit>(label)()
            }
        }
}

object ProgressIndicators {
    @JvmStatic
    fun linear(progress: Float, a: Int, b: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        runComposable(composer) { LinearProgressIndicator(modifier) }
}

/** The label of the page's button that shows or hides the further operations. */
class ToggleLabel(private val expanded: State<*>, kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        Text(if (expanded.value == true) "\u6536\u8d77\u66f4\u591a\u64cd\u4f5c" else "\u66f4\u591a\u64cd\u4f5c")
    }
}

/** A vehicle of the key account: its plate (or model) and VIN. */
class VehicleLabel(private val vehicle: OfficialDigitalKeyVehicle, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Text(vehicle.plate.ifBlank { vehicle.model } + "  " + vehicle.vin)
    }
}

/** The key page's connect job: connects to the selected vehicle and reports a failure on the page. */
class ConnectJobBlock(private val controller: com.dream.pan3car.DigitalKeyController, unused: Any?, kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.connectAndReport()
}
