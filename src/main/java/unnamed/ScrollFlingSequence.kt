/*
 * Runs one of several scroll actions on the given scrollable, picked by caseIndex. Case 0 gives a
 * FlingBlock to the overscroll effect when there is one and the fling behavior can fling or
 * scroll; otherwise it runs the block directly with the axis velocity. Cases 1 and 2 run a
 * ScrollBlock at user-input priority with mode 0 or 1. Any other index returns a.b's result.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.a

class ScrollFlingSequence(val scrollable: cu2, var initialVelocity: Long,val caseIndex:Int) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                val scope = scrollable.scrollContext
                // Keep only the velocity component along the scroll axis
                val initialVelocity = if (scope.orientation == Orientation.Horizontal) {
                    PackedVector2.copy(0f, 0f, dimensionOf = 1, this.initialVelocity)
                } else {
                    PackedVector2.copy(0f, 0f, dimensionOf = 2, this.initialVelocity)
                }
                val viewRoot = scope.overscrollEffect
                if (viewRoot != null && (scope.flingBehavior.canFling() || scope.flingBehavior.canScroll())) {
                    viewRoot.applyToFling(initialVelocity, FlingBlock(scope))
                } else {
                    val block = FlingBlock(scope)
                    block.velocity = initialVelocity
                    block.invoke()
                }
            }

            1 -> {
                scrollable.scrollContext.scroll(MutatePriority.UserInput, ScrollBlock(this.initialVelocity, 0))
            }

            2 -> {
                scrollable.scrollContext.scroll(MutatePriority.UserInput, ScrollBlock(this.initialVelocity, 1))
            }

            else -> {
                return a.b(scrollable.scrollContext, this.initialVelocity)
            }
        }
        // Reached by cases 0 to 2 only, which all yield Unit.
        return Unit
    }
}
