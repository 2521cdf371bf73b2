/*
 * Runs a job for a view and a state source inside the wrapped task scope. collectState builds a
 * LambdaFactory from the listener and an IndexedSuspendLambda over this object. It runs them in a
 * JobLambda together with activeJob inside runBlockingScope, suspending the caller with label 1.
 * scopeContext forwards to the wrapped scope.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellableContinuation

class ViewStateCollector(
    @JvmField val view: View,
    @JvmField val stateFlow: StateSource,
    @JvmField val scope: TaskScope
) : TaskScope {
    /**
     * Passed to the JobLambda on every collectState call; starts empty.
     */
    @JvmField val activeJob: AtomicReference<Any?> = AtomicReference(null)

    override fun scopeContext(): ScopeContext = scope.scopeContext()

    fun collectState(listener: StateListener, continuation: CancellableContinuation?) {
        val frame: CollectStateContinuation
        // A set top bit on label marks a resumption of this method's own frame; clearing it
        // recovers the state number.
        if (continuation is CollectStateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectStateContinuation(this, continuation)
        }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                return
            }
            // A resume carrying a failure rethrows it here; a normal resume falls through to the
            // throw below.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = LambdaFactory(2, listener, this)
            val stateLambda = IndexedSuspendLambda(this, null, 5)
            frame.label = 1
            if (SharedHelpers.runBlockingScope(
                    JobLambda(collector, activeJob, stateLambda, null, 17),
                    frame
                ) == COROUTINE_SUSPENDED
            ) {
                return
            }
        }
        // Collection never completes normally.
        throw UnreachableStateException()
    }
}
