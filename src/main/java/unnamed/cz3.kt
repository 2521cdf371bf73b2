package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState (its state is a snapshot MutableState). */
object cz3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> =
        runComposable(composer) { flow.collectAsState() } as MutableState<Any?>
}
