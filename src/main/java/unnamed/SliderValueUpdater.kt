/*
 * Moves a slider either through the scroll action in a semantics node's configuration or through
 * an anchored draggable state.
 */
package unnamed

import androidx.compose.material3.internal.a

internal suspend fun SemanticsScrollTarget.sliderValueFromAmount(amount: Float): Float {
    val config = node.config
    val scrollBy = config.props[ActionKeys.scrollBy] as (suspend (ValueHolder) -> ValueHolder)?
        ?: throw IllegalStateException("Required value was null.")

    node.config.get(PropertyKeys.scrollRange)
    // The amount is packed as the second float with 0 as the first, and the second component of
    // the result is returned.
    val packed = packFloats(0.0f, amount)

    val offset = ValueHolder(packed)
    return scrollBy(offset).second
}

internal suspend fun AnchoredStateHolder.updateSliderValue(amount: Float) {
    val state = draggableState
    val current = state.currentValueState.value
    val temp = state.computeTarget(state.currentOffset(), amount, current)
    if (state.confirmValueChange(temp)) {
        a(state, temp, amount)
    } else {
        // 目标值未被接受时回到当前值
        a(state, current, amount)
    }
}
