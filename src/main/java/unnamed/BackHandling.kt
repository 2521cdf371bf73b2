/*
 * Forwards to ky3.a after casting the untyped onBack to a no-argument function; any other value
 * fails that cast.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** BackHandler. */
object BackHandling {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onBack(enabled: Boolean, onBack: Any?, composer: Composer, changed: Int, defaults: Int) =
        ky3.a(enabled, onBack as Function0<Any?>, composer, changed, defaults)
}
