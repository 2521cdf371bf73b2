package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// The names CarStatusPanel's window and tire cards call (VehicleInfoPanels' pieces and Compose's).

/** The status card pieces of VehicleInfoPanels. */
object StatusWidgets {
    /** A tire's label and pressure at its corner of the car (valueWithUnit); the right-hand ones align to the end. */
    @JvmStatic
    @Composable
    fun positionedLabel(title: String, value: String, modifier: Modifier, alignEnd: Boolean) = valueWithUnit(title, value, modifier, alignEnd)

    /** A window's tile (infoCard): its style is the icon in the badge, its icon the symbol drawn there. */
    @JvmStatic
    @Composable
    fun statusTile(title: String, state: String, style: ImageVector, icon: SfSymbolIcon, color: Long, modifier: Modifier) =
        infoCard(title, state, style, icon, Color(color.toULong()), modifier)

    /** stateColor(value) as a packed colour: open orange, closed green, else the scheme's muted text. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun valueColor(state: String, composer: Composer): Long = when (state) {
        "开启" -> hy.e
        "关闭" -> hy.f
        else -> (composer.consume(ly.a) as ColorScheme).onSurfaceVariant.value.toLong()
    }
}

/** A tile's fallback vectors: open, unknown and closed. */
object WarningStyles { @JvmStatic fun warning(): ImageVector = Icons.Filled.Warning }
object NeutralStyles { @JvmStatic fun neutral(): ImageVector = Icons.Filled.Info }
object NormalStyles { @JvmStatic fun normal(): ImageVector = Icons.Filled.CheckCircle }

/** Image(painter, ...) in the shrunk argument order (ImageBox.image). */
object ImageViews {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?, contentScale: Any?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = ImageBox.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}

/** painterResource(id). */
object Painters { @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = ComparisonUtils.painterResource(id, composer) }

/** Modifier.alpha. */
object ModifierEffects { @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha) }

/** The node's compound key hash written through the composer (CommonUtils2.setIndexedMark). */
object KeyHashUpdater {
    @JvmStatic
    fun apply(index: Int, composer: Composer, value: Int, setter: KeyHashSetter) = CommonUtils2.setIndexedMark(index, composer, value, setter)
}

/** ComposeUiNode's compound key hash setter, as UiNodeSetters.keyHashSetter. */
fun interface KeyHashSetter : Function2<Any?, Any?, Any?>

/** Items in rows of two. */
object ListOps { @JvmStatic fun groupIntoRows(items: Iterable<*>): ArrayList<List<*>> = ArrayList(items.chunked(2)) }

/** RowScope's weight (gr2). */
object RowScopeImpl { @JvmStatic fun weight(scope: RowScopeImpl, modifier: Modifier, weight: Float): Modifier = gr2.a(gr2.a, modifier, weight) }
