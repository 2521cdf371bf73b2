/*
 * A coroutine body that, when animated is true, hands an InterpolateStepLambda to
 * SwitchCard.process in the caller's scope, plus a static helper that maps an offset onto a float
 * range with optional snapping to evenly spaced steps. invoke builds a fresh instance through
 * create, stores the receiver as scope, and starts it with invokeSuspend. label records whether
 * the body has already handed off, so a resume reaches the completion branch.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState

class InterpolateLambda(
    @JvmField val animated: Boolean,
    @JvmField val sourceState: ValueCallback?,
    @JvmField val targetState: MutableState<Any?>?,
    @JvmField val spec: FloatInterval?,
    @JvmField val steps: Int,
    completion: ContinuationRef?,
) : CoroutineLambda(2, completion), PairCallback {
    /**
     * 0 before the first run and 1 after the hand-off; any other value means resume was called
     * before invoke.
     */
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val holder = receiver as ScopeHolder?
        return (create(completion as ContinuationRef?, holder) as InterpolateLambda).invokeSuspend(Unit)
    }

    /**
     * Each call returns a new instance with the same configuration, so repeated starts never share
     * label or scope.
     */
    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        val lambda = InterpolateLambda(animated, sourceState, targetState, spec, steps, completion)
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentScope = scope as ScopeHolder?
        when (label) {
            0 -> {
                ClampUtil.throwOnFailure(result)
                if (animated) {
                    val step = InterpolateStepLambda(sourceState, targetState, currentScope, spec, steps, null)
                    // scope is cleared and label set to 1 before the call, so a later resume takes
                    // the completion branch.
                    this.scope = null
                    this.label = 1
                    // If process finishes without suspending, control falls through to the Unit
                    // return at once.
                    if (SwitchCard.process(currentScope, step, this) === SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                ClampUtil.throwOnFailure(result)
                return Unit
            }

            else -> {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun interpolate(holder: ScopeHolder, range: FloatInterval, stepCount: Int, offset: Float): Float {
            val end = range.endInclusive
            val start = range.start
            // The width is stored in the upper 32 bits.
            val width = (holder.packedSize shr 32).toInt()
            val fraction = if (width <= 0) 0f else LifecycleHandle.clampFloat(offset / width, 0f, 1f)
            val value = (LifecycleHandle.coerceToInterval((end - start) * fraction + start, range) as Number).toFloat()
            if (stepCount > 0) {
                val segments = stepCount + 1
                val stepSize = (end - start) / segments
                // For a range whose end is not above its start, stepSize is not positive and the
                // unsnapped value is returned.
                if (!(stepSize <= 0f)) {
                    // The index is limited to 0..segments, so snapping stays on the grid between
                    // start and end.
                    val index = LifecycleHandle.clampInt(Rounding.round((value - start) / stepSize), 0, segments)
                    return (LifecycleHandle.coerceToInterval(index * stepSize + start, range) as Number).toFloat()
                }
            }
            return value
        }
    }
}
