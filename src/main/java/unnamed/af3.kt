package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Links the trip sheet's list to the sheet's drag: an upward scroll first raises the sheet, and a downward one
 * lowers it once the list is at its top, as far as canDrag allows; the fling that ends such a drag settles the
 * sheet. onDragStart runs when a gesture starts moving the sheet.
 */
class af3(
    private val listState: LazyListState,
    private val onDragStart: State<Function0<Any?>>,
    private val onDrag: State<Function1<Float, Any?>>,
    private val canDrag: State<Function1<Float, Any?>>,
    private val onDragEnd: State<Function1<Float, Any?>>,
) : NestedScrollConnection {
    private var dragging = false

    private fun drag(delta: Float): Offset {
        if (canDrag.value(delta) != true) return Offset.Zero
        if (!dragging) {
            dragging = true
            onDragStart.value()
        }
        return Offset(0f, onDrag.value(delta) as Float)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f && source == NestedScrollSource.UserInput) drag(available.y) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        return if (available.y > 0f && atTop && source == NestedScrollSource.UserInput) drag(available.y) else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!dragging) return Velocity.Zero
        dragging = false
        onDragEnd.value(available.y)
        return available
    }
}
