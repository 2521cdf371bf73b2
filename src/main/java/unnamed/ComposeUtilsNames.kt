package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import okhttp3.internal.http.HttpMethod

/**
 * The library functions that the shrinker merged into ComposeUtils, as the app's code calls them.
 * ComposeUtils.java holds the shrunk copies of those libraries' internals (compose runtime, focus and
 * text, kotlin.time, okio, okhttp, kotlinx-json); it stays out of the build, the real libraries serve it.
 */
object ComposeUtils {
    /** ComposeUiNode.Companion (internal to Kotlin callers). */
    @JvmField
    val COMPANION: Any = ComposeNodeFns.COMPANION

    /** RecomposeScopeImplKt.updateChangedFlags. */
    @JvmStatic
    fun interleaveBits(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun adjustChangedFlags(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun permitsRequestBody(method: String): Boolean = HttpMethod.permitsRequestBody(method)

    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ay3.U(key, block, composer)

    @JvmStatic
    fun readCompositionLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        node.currentValueOf(local)

    /** rememberSaveable (the oq2 holder) under the name hand-composed code calls it by. */
    @JvmStatic
    fun rememberSaved(inputs: Array<Any?>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        oq2.I(inputs, saver, init, composer, changed, defaults)
}
