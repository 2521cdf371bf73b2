/*
 * Static entry points for Java callers. apply and set both cast the setter to a two-argument
 * function and forward to ha0.E. insetPadding appends navigation-bar padding.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Updater.set on the node being emitted, and the navigation-bar inset padding. */
object NodeUpdater {
    /**
     * A null setter, or one that is not a Function2, throws at the cast before ha0.E runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(composer: Composer, setter: Any?, value: Any?) = ha0.E(composer, setter as Function2<Any?, Any?, Any?>, value)

    @JvmStatic
    fun set(composer: Composer, setter: Any?, value: Any?) = apply(composer, setter, value)

    @JvmStatic
    fun insetPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
