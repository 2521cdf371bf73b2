/*
 * A suspend callback for a DragNode. Kind 0 starts an action with the packed velocity in a
 * ValueHolder. Other kinds flip the velocity when the node is reversed, then stop the action with
 * the axis that matches its orientation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingAnimator(
    private val owner: DragNode,
    private val velocity: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.startAction(scope, ValueHolder(velocity))
            else -> {
                // When reversed, both packed components are multiplied by -1, so a velocity of +5
                // on the chosen axis is reported as -5.
                val scaled = PackedVector2.times(if (owner.reversed) -1f else 1f, velocity)
                // Only the component along the drag orientation is reported.
                val component = if (owner.orientation == Orientation.Vertical) {
                    PackedVector2.y(scaled)
                } else {
                    PackedVector2.x(scaled)
                }
                owner.stopAction(scope, component)
            }
        }
    }
}
