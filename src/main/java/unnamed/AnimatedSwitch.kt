/*
 * Makes Compose's AnimatedContent callable by code that holds its arguments as untyped values and
 * a raw Composer. content casts each argument to the type AnimatedContent expects, puts defaults
 * in place of nulls, and runs the call inside runComposable with the composer it was given.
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

/**
 * The warnings are suppressed because transitionSpec, contentKey and content arrive as Any and are
 * cast to generic function types, and the runtime cannot check those generic types.
 */
@Suppress("UNCHECKED_CAST")
object AnimatedSwitch {
    @JvmStatic
    fun content(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String,
        contentKey: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        // A null modifier becomes Modifier, a null alignment TopStart, and a null content key the
        // identity function, so each target state is its own key. composableOf turns content into
        // a composable that takes the scope and the state.
        AnimatedContent(
            targetState, modifier ?: Modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
            contentAlignment ?: Alignment.TopStart, label, (contentKey ?: { it: Any? -> it }) as (Any?) -> Any?,
            composableOf<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
        )
    }
}
