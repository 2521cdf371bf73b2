package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The drag state that rememberDraggableState builds over the delta callback. */
interface DragState : DraggableState

class ConnectionSource(onDelta: (Float) -> Unit) : DragState, DraggableState by DraggableState(onDelta)

object DragOrientation {
    @JvmField
    val Vertical = Orientation.Vertical
}

/** Modifier.draggable as the shrunk code calls it: the mask bits mark the arguments left at their defaults. */
object DragModifiers {
    @JvmStatic
    fun draggable(
        modifier: Modifier, state: DraggableState, orientation: Orientation, enabled: Boolean, interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean, onDragStarted: Any, onDragStopped: Any, reverseDirection: Boolean, mask: Int,
    ): Modifier = modifier.draggable(
        state, orientation, enabled || mask and 4 != 0, interactionSource, startDragImmediately, block(onDragStarted), block(onDragStopped),
        reverseDirection,
    )

    /** A suspend (CoroutineScope, T) block handed over as a plain Function3 with its continuation last. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> block(f: Any): suspend CoroutineScope.(T) -> Unit = { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(this, value, c) }
    }
}
