package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.runComposable

/** material3's Switch under its shrunk name, as the digital-key page calls it (checked, onCheckedChange, modifier, enabled, colors). */
object a {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, enabled = enabled, colors = colors ?: SwitchDefaults.colors())
        }
}
