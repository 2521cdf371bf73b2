package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** DurationPicker's pointer input (kind 6): a tap picks the option under it, the row split into equal cells. */
class ku2(private val options: List<*>, private val onSelect: kx0, continuation: Continuation<*>?, private val kind: Int) : mx0 {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectTapGestures { offset ->
            if (options.isNotEmpty()) {
                val cell = (offset.x / (size.width.toFloat() / options.size)).toInt().coerceIn(0, options.size - 1)
                onSelect.invoke(options[cell])
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
