package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** The holders UpdateFlowHelpers calls. */
object StringUtils2 {
    @JvmStatic
    fun repeat(count: Int, text: String): String = text.repeat(count)

    @JvmStatic
    fun toLongOrNull(text: String?): Long? = text?.toLongOrNull()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

/** The lines of a text, as String.lineSequence gives them. */
class LineIterator(text: String) : Iterator<String> by text.lineSequence().iterator()

object UpdateIcons {
    @JvmStatic
    fun newVersionIcon(): ImageVector = Icons.Filled.SystemUpdate
}

/** The app's colours, packed as Compose Color values. */
object Palette {
    // The remote head unit's panels: titles, headers and actions.
    @JvmField val titleColor: Long = hy.a
    @JvmField val headerColor: Long = hy.d
    @JvmField val actionColor: Long = hy.e

    // The home settings section headers' accents: default, tutorial, energy price and NFC.
    @JvmField val ACCENT_DEFAULT: Long = hy.a
    @JvmField val ACCENT_TUTORIAL: Long = hy.d
    @JvmField val ACCENT_ENERGY: Long = hy.e
    @JvmField val ACCENT_NFC: Long = hy.c

    @JvmField
    val updateTint: Long = hy.a

    /** A voice usage record's charge. */
    @JvmField
    val chargeColor: Long = hy.g

    /** The settings sections' icon tint, the app's blue. */
    @JvmField
    val iconTint: Long = hy.a

    /** The profile header's "已登录" badge (green). */
    @JvmField
    val badgeTint: Long = hy.f

    /** The profile page's digital-key card tint. */
    @JvmField
    val cardTint: Long = hy.a

    // Trip screens: time-split slices, charge highlights, map pins and card accents (hy's system colours).
    @JvmField val highwayColor: Long = hy.a
    @JvmField val lowSpeedColor: Long = hy.e
    @JvmField val stoppedColor: Long = 0xFF8E8E9300000000UL.toLong()
    @JvmField val recent: Long = hy.a
    @JvmField val duration: Long = hy.d
    @JvmField val soc: Long = hy.f
    @JvmField val range: Long = hy.c
    @JvmField val energy: Long = hy.e
    @JvmField val FLAG_COLOR: Long = hy.f
    @JvmField val CAR_COLOR: Long = hy.a
    @JvmField val PIN_COLOR: Long = hy.g
    /** The stop-charging confirmation's accent (the delete dialogs' red). */
    @JvmField val alert: Long = hy.g
    /** The traffic card's warning row (the system orange). */
    @JvmField val warningTint: Long = hy.e

    // The accent colours under the profile lists' shrunk names, and the home settings cards' tints.
    @JvmField val a: Long = hy.a
    @JvmField val b: Long = hy.b
    @JvmField val c: Long = hy.c
    @JvmField val d: Long = hy.d
    @JvmField val e: Long = hy.e
    @JvmField val f: Long = hy.f
    @JvmField val greetingTint: Long = hy.d
    @JvmField val imageTint: Long = hy.b
    @JvmField val plateTint: Long = hy.f
    @JvmField val widgetTint: Long = hy.c
    // The settings sheets' card tints: the widget text row, the price and maintenance cards, the
    // plate and greeting previews, and errors.
    @JvmField val surface: Long = hy.c
    @JvmField val accentPrimary: Long = hy.a
    @JvmField val accentSecondary: Long = hy.e
    @JvmField val PRIMARY: Long = hy.a
    @JvmField val DEFAULT: Long = hy.a
    @JvmField val error: Long = hy.g
    @JvmField val ERROR: Long = hy.g
    // The climate schedule card: repeat days in the app's blue, the delete button in red.
    @JvmField val primary: Long = hy.a
    @JvmField val danger: Long = hy.g
}

object UiKit {
    @JvmStatic
    fun infoAlert(title: String, message: String): Alert = Alert.info(title, message)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = Strings.composableLambda(key, block, composer)

    /** The plate card's icon (as Strings.F). */
    @JvmStatic
    fun plateIcon(): ImageVector = Strings.F()

    /** TextButton(onClick, modifier, enabled) { content } (the image action sheet's rows); bit 4 of defaults leaves it enabled. */
    @JvmStatic
    fun ActionButton(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        androidx.compose.material3.TextButton({ onClick() }, modifier, enabled || defaults and 4 != 0,
            content = composableOf<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content))
    }
}
