/*
 * Gives Java callers static entry points to Compose helpers. It offers a pressed-state reader for
 * an interaction source, a spinner that forwards to AppHelpers.activityIndicator, and a label
 * lambda shared from AppHelpers.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object Indicators {
    /**
     * Runs collectIsPressedAsState through runComposable with the caller's composer.
     */
    @JvmStatic
    fun collectPressed(source: InteractionSource, composer: Composer): State<Boolean> =
        runComposable(composer) { source.collectIsPressedAsState() }

    /** The address privacy pill's label content (AppHelpers' first composable). */
    @JvmField val privacyLabelContent: ComposableLambda = AppHelpers.keyA

    /**
     * Passes every argument, including the composer and change masks, through unchanged.
     */
    @JvmStatic
    fun progressSpinner(modifier: Modifier, color: Long, strokeWidth: Float, composer: Composer, changed: Int, defaults: Int) =
        AppHelpers.activityIndicator(modifier, color, strokeWidth, composer, changed, defaults)
}
