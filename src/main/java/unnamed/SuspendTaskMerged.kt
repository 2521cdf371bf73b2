package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import com.dream.pan3car.DigitalKeyService
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.SubscriptionStore
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The variant picks the body that invoke runs, and each constructor fixes it; owner, scope and
 * callback are cast to different types per variant.
 */
/**
 * The classes R8 merged into SuspendTask besides the subscription load (variant 1) and the link's signal polled for
 * the auto door lock (variant 2). Nothing constructs them; this file stays off the build:
 * - 0, 4, 5: Compose press and animation internals (PressableNode, ContainerMarkerNode, MotionLogic, Press, PressCancel
 *   under guessed names), library code;
 * - 3: a key command run through DigitalKeyTask, KeyCommand and KeyResultListener, which no file holds;
 * - 6: the official API's 35 s timeout (RequestTracker, CallbackRequest and TimeoutCancellation exist in no file); no request of the app reports "官方接口请求超时".
 */
public final class SuspendTaskMerged private constructor(
    private val variant: Int,
    private val requestId: Long,
    private val owner: Any?,
    private val scope: Any?,
    private val callback: Any?
) {
    constructor(
        requestId: Long,
        owner: RequestTracker,
        scope: ResultCallback,
        callback: ResultCallback
    ) : this(6, requestId, owner, scope, callback)

    constructor(scope: Any?, requestId: Long, callback: Any?, variant: Int) :
        this(variant, requestId, null, scope, callback)

    constructor(owner: Any?, scope: Any?, requestId: Long, callback: Any?, variant: Int) :
        this(variant, requestId, owner, scope, callback)

    /**
     * Variant 6, from the RequestTracker constructor, and any unlisted value fall through to
     * runWithTimeout.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (variant) {
        0 -> visitAncestors()
        1 -> SuspendTask(owner, scope, requestId, callback, null, 1).invoke(receiver as CoroutineScope)
        3 -> fetchFromService()
        4 -> animateProgress(receiver)
        5 -> updateValue()
        else -> runWithTimeout()
    }

    private suspend fun visitAncestors() {
        val pressable = scope as PressableNode
        val key = ContainerMarkerNode.KEY
        val self = pressable.node
        check(self.attached) { "visitAncestors called on an unattached node" }
        // Walk the ancestor nodes (flag 0x40000) looking for an enabled container marker.
        var inContainer = false
        var current: TreeNode? = self.parent
        var host = UiUtils.hostOf(pressable)
        // Walks outward host by host; after each host, current restarts at the tail of the parent
        // host's chain.
        search@ while (host != null) {
            if ((host.chain.head as TreeNode).childFlags and 0x40000 != 0) {
                while (current != null) {
                    if (current.flags and 0x40000 != 0) {
                        var stack: NodeStack? = null
                        var candidate: TreeNode? = current
                        while (candidate != null) {
                            if (candidate is KeyedNode) {
                                val proceed = if (key !== candidate.key()) {
                                    true
                                } else {
                                    // Once an enabled marker is found, inContainer stays true and
                                    // the whole search stops.
                                    inContainer = inContainer || (candidate as ContainerMarkerNode).enabled
                                    !inContainer
                                }
                                if (!proceed) break@search
                            } else if (candidate.flags and 0x40000 != 0 && candidate is CompositeNode) {
                                var child = candidate.firstChild
                                var matches = 0
                                while (child != null) {
                                    if (child.flags and 0x40000 != 0) {
                                        matches++
                                        if (matches == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.push(candidate)
                                                candidate = null
                                            }
                                            stack.push(child)
                                        }
                                    }
                                    child = child.next
                                }
                                if (matches == 1) continue
                            }
                            // The next subtree comes off the stack; null ends this inner walk.
                            candidate = UiUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            host = host.parentHost()
            current = host?.chain?.tail as TailNode?
        }

        // Outside a marked container, fall back to the Android view hierarchy.
        var shouldDelay = inContainer
        // The view hierarchy is checked only when no enabled container marker was found.
        if (!inContainer) {
            var parent: ViewParent? = ViewLookup.hostView(pressable).parent
            while (parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    shouldDelay = true
                    break
                }
                parent = parent.parent
            }
        }
        if (shouldDelay) {
            // The press is emitted only after the delay when a container or view parent asks to
            // delay pressed state.
            Delays.delayMillis(PressTimings.pressDelay)
        }
        val press = Press(requestId)
        (callback as InteractionSink).emit(press)
        pressable.pendingPress = press
    }

    private suspend fun fetchFromService(): Any? {
        val digitalKeyService = owner as DigitalKeyService
        val keyTask = DigitalKeyTask(digitalKeyService, scope as KeyCommand, requestId, callback as KeyResultListener, null)
        return WorkDispatchers.background.runTask(keyTask)
    }

    private suspend fun animateProgress(receiver: Any?) {
        val lazy = scope as MotionLogic
        val motionScope = receiver as MotionScope
        val f = lazy.valueFor(requestId)
        val spec = UiUtils.springSpec()
        val frameUpdate = FrameUpdate(callback as MotionTarget, lazy, motionScope, 5)
        Animations.animate(0.0f, f, 0.0f, spec, frameUpdate)
    }

    private suspend fun updateValue() {
        val holder = scope as ValueHolder
        // A pending press is cancelled and cleared before the new press is emitted.
        val previous = holder.value as Press?
        if (previous != null) {
            val cancel = PressCancel(previous)
            val sink = callback as InteractionSink?
            if (sink != null) {
                sink.emit(cancel)
            }
            holder.value = null
        }
        val press = Press(this.requestId)
        val sink2 = callback as InteractionSink?
        if (sink2 != null) {
            sink2.emit(press)
        }
        holder.value = press
    }

    private suspend fun runWithTimeout() {
        try {
            // The timeout is 35000 ms, which is 35 seconds.
            CommonUtils.withTimeoutMillis(35000L, CallbackRequest(callback as ResultCallback, null, 1))
        } catch (e: CancellationException) {
            // Only a timeout of the current request is reported; other cancellations, or a timeout
            // of a superseded request, propagate.
            if (e !is TimeoutCancellation || requestId != (owner as RequestTracker).currentRequestId) {
                throw e
            }
            (scope as ResultCallback).invoke(KPPException(-1, "官方接口请求超时"))
        } catch (e: Exception) {
            val curr = owner as RequestTracker
            // Failures of a superseded request are dropped silently.
            if (requestId == curr.currentRequestId) {
                (scope as ResultCallback).invoke(KPPException(-1, "官方接口请求失败，请检查账号和网络"))
            }
        }
    }
}
