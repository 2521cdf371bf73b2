/*
 * Runs one of three suspend jobs, picked by the private kind code that each public constructor
 * fixes. Kind 0 animates the holder's FloatAnimator to amount with the given MotionSpec. Kind 1
 * awaits a frame with a StateUpdateFunction on the target for as long as the scope stays active.
 * Kind 2 tweens a FloatState to amount over 180 ms, then sets it and clears the done state. The
 * owner and target fields hold a different type for each kind and are cast back in invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class AmountSyncJob private constructor(
    private val kind: Int,
    private val amount: Float,
    private val owner: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(amount: Float, state: FloatState, done: MutableState<Any?>) : this(2, amount, state, done)

    constructor(owner: AnimatorHolder, amount: Float, spec: MotionSpec) : this(0, amount, owner, spec)

    constructor(target: AnimationTarget) : this(1, 0f, null, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val animator = (owner as AnimatorHolder).animator as FloatAnimator
                animator.animateTo(amount, target as MotionSpec)
            }
            1 -> {
                // One step per frame for as long as the scope stays active.
                val scale = FaqSource.frameScale(scope.coroutineContext)
                while (ScopeChecks.isActive(scope)) {
                    FrameClocks.of(coroutineContext)
                        .awaitFrame(StateUpdateFunction(target as AnimationTarget, scale))
                }
            }
            else -> {
                val state = owner as FloatState
                FaqSource.animate(
                    state.value(),
                    amount,
                    0f,
                    GenericTypes.tweenSpec(180, curve = SpecDefaults.curve),
                    FloatStateUpdater(state, 26),
                )
                // This runs only after animate returns, so the final value and the null done state
                // are written once the tween is over.
                state.update(amount)
                (target as MutableState<Any?>).value = null
            }
        }
    }
}
