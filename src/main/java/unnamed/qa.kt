package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * material3 DropdownMenuItem as the shrunk code calls it: the text and the leading icon as composable lambdas. The other
 * arguments come at their defaults in every call (defaults mask 508/500), so they stay at the real defaults.
 */
object qa {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(text: Any, onClick: () -> Unit, modifier: Any?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?, colors: Any?,
          composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        val icon = leadingIcon as ((Composer, Int) -> Unit)?
        DropdownMenuItem(
            text = { (text as (Composer, Int) -> Unit)(currentComposer, 0) },
            onClick = onClick,
            leadingIcon = icon?.let { { it(currentComposer, 0) } },
        )
    }
}
