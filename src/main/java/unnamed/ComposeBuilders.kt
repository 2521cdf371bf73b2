/*
 * Static helpers that turn loosely typed arguments into coroutine and Compose calls: launchIn
 * launches a cast block in the given scope, offsetOf builds an Offset, and spacer emits a Spacer
 * through runComposable with the caller's composer.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ComposeBuilders {
    /**
     * The context, start and defaults arguments are not used, so launch runs with its default
     * context and start. A block that is not a suspend CoroutineScope.() -> Unit fails the cast
     * with ClassCastException.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchIn(scope: CoroutineScope, context: Any?, start: Any?, block: Any, defaults: Int) =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun offsetOf(x: Float, y: Float) = Offset(x, y)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
}
