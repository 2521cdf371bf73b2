package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** The holders UpdateFlowHelpers calls. */
object StringUtils2 {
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
    @JvmField
    val updateTint: Long = hy.a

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
}

object UiKit {
    @JvmStatic
    fun infoAlert(title: String, message: String): Alert = Alert.info(title, message)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = Strings.composableLambda(key, block, composer)

    /** The plate card's icon (as Strings.F). */
    @JvmStatic
    fun plateIcon(): ImageVector = Strings.F()
}
