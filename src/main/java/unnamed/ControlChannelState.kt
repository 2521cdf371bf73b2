package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The door command channel chosen in the key settings, kept current while the preference changes (x6.n0). */
@Composable
fun rememberControlChannel(): ControlChannel {
    val context = LocalContext.current
    val channel = remember(context) {
        mutableStateOf<Any?>(ControlChannel.Auto).also { PreferenceChangeListener(context, it, 1).onSharedPreferenceChanged(null, null) }
    }
    DisposableEffect(context) { SystemSettingsObserver(context, channel, 1).invoke(this) as DisposableEffectResult }
    return channel.value as ControlChannel
}
