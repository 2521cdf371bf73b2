/*
 * DialogOptions builds dialog options with usePlatformDefaultWidth always true and its defaults
 * int ignored. LocalProviders supplies a composition local to untyped content by casting the
 * content to a composable lambda and running it inside CompositionLocalProvider through
 * runComposable.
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

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside) with the platform's default width. */
fun DialogOptions(defaults: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = true)

/**
 * content arrives as Any and is cast to a composable lambda without its type being checked, so the
 * unchecked-cast warning is silenced here.
 */
@Suppress("UNCHECKED_CAST")
object LocalProviders {
    // @JvmStatic lets Java call provide on the class without going through the object instance.
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { CompositionLocalProvider(value, content as @Composable () -> Unit) }

    // Behaves exactly like provide. Which local gets supplied depends only on the ProvidedValue
    // passed, for example a LocalContentColor value.
    @JvmStatic
    fun provideContentColor(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = provide(value, content, composer, changed)
}
