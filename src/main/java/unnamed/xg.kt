package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/** DisposableEffect bodies, by kind: 7 cancels the running update download when the screen leaves. */
class xg(private val state: MutableState<Any?>, private val kind: Int) : kx0 {
    override fun f(p1: Any?): Any? = when (kind) {
        7 -> (p1 as DisposableEffectScope).onDispose { (state.value as Job?)?.cancel() }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
