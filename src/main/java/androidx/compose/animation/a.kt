package androidx.compose.animation

import unnamed.composableOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.runComposable

/** AnimatedVisibilityKt under its shrunk name; the content is an (AnimatedVisibilityScope) composable. */
@Suppress("UNCHECKED_CAST")
object a {
    /** ColumnScope.AnimatedVisibility. */
    @JvmStatic
    fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        with(scope) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility", composableOf<@Composable AnimatedVisibilityScope.() -> Unit>(content))
        }
    }

    @JvmStatic
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility", composableOf<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }
}
