/*
 * Runs a capture loop tied to one handle, as a resumable coroutine body. Each round calls
 * captureFrame and then waits the interval from delaySource before checking again. A false capture
 * result, an inactive scope or a pendingCaptureId that no longer equals handle ends the loop.
 * stopCamera is called with the handle both when the loop returns and when an exception escapes
 * it. The scope field is saved before every suspension so it survives the resume.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PollingLoopTask(
    @JvmField val view: CameraPreviewModel,
    @JvmField val handle: Long,
    @JvmField val sink: (Throwable) -> Unit,
    @JvmField val delaySource: FetchInterval,
    continuation: BaseContinuation?
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Resume point: 0 at start, 1 after captureFrame, 2 after a yield, 3 after a timed delay.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the TaskScope passed to invoke; every resume reads it back for the activity checks.
     */
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as BaseContinuation?, scope) as PollingLoopTask).invokeSuspend(Unit)
    }

    override fun create(continuation: BaseContinuation?, value: Any?): BaseContinuation {
        val task = PollingLoopTask(view, handle, sink, delaySource, continuation)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as TaskScope?
        val state = this.label
        val handle = this.handle
        val view = this.view
        val suspended = COROUTINE_SUSPENDED
        var result1 = result
        if (state != 0) {
            if (state != 1 && state != 2 && state != 3) {
                IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result1)
        }
        // Captures repeatedly while the scope is active and this handle is still the pending capture.
        try {
            run polling@{
                // Labels 0, 2 and 3 all start a new round here; label 1 instead resumes with the
                // result of captureFrame.
                if (state != 1) {
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result1)
                    }
                    if (!SharedHelpers.isActive(scope)) {
                        return@polling
                    }
                    val pending = view.pendingCaptureId
                    if (pending == null || pending != handle) {
                        return@polling
                    }
                    val sourceId = view.uiState.value.cameraId
                    this.scope = scope
                    this.label = 1
                    result1 = view.captureFrame(sourceId, handle, sink, this)
                    if (result1 == suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result1)
                }
                do {
                    // The capture result must be true for the loop to continue.
                    if (!(result1 as Boolean) || !SharedHelpers.isActive(scope)) {
                        return@polling
                    }
                    val pending = view.pendingCaptureId
                    if (pending == null || pending != handle) {
                        return@polling
                    }
                    // An interval of 0 only yields to other coroutines, so captures run back to
                    // back; for example, 500 instead waits 500 ms before the next round.
                    val interval = delaySource.intervalMillis
                    if (interval == 0L) {
                        this.scope = scope
                        this.label = 2
                        if (SchedulerHelpers.yieldNow(this) == suspended) {
                            return suspended
                        }
                    } else {
                        this.scope = scope
                        this.label = 3
                        if (DelayHelpers.delayMillis(interval, this) == suspended) {
                            return suspended
                        }
                    }
                    // Scope and pending id are checked again after the wait because either can
                    // change while suspended.
                    if (!SharedHelpers.isActive(scope)) {
                        return@polling
                    }
                    val next = view.pendingCaptureId
                    if (next == null || next != handle) {
                        return@polling
                    }
                    val sourceId = view.uiState.value.cameraId
                    this.scope = scope
                    this.label = 1
                    result1 = view.captureFrame(sourceId, handle, sink, this)
                } while (result1 != suspended)
                return suspended
            }
        } catch (e: Throwable) {
            // Failures from captureFrame or the wait still stop the camera before being rethrown.
            view.stopCamera(handle)
            throw e
        }
        view.stopCamera(handle)
        return Unit
    }
}
