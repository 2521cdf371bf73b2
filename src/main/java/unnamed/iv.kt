package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3's chips under their shrunk name. */
object iv {
    /** FilterChip(selected, onClick, label, modifier, enabled); the other arguments stay default. */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        FilterChip(selected, onClick, composableOf<@Composable () -> Unit>(label), modifier ?: Modifier, enabled)
    }
}
