package unnamed

// The library code the shrinker merged into CommonUtils.kt (pointer input, coroutine thread context, text spans,
// Coil request checks, lazy lists, graphics layers, payment and HMS SDK pieces), moved here line for line; it stays
// out of the build, the real libraries serve it.

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RenderNode
import android.net.Uri
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import com.dream.pan3car.AirConditionerScheduleTimeDTO
import com.dream.pan3car.ExternalVehicleAction
import com.dream.pan3car.MainActivity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class CommonUtilsLibrary {
    companion object {
        @JvmField
        var imageVector: VectorImage? = null

        @JvmField
        val emptyArray: Array<Any?> = arrayOfNulls<Any>(0)
        @JvmField
        val intPair: IntArray = IntArray(2)
        @JvmField
        val noThreadElements = NamedSymbol("NO_THREAD_ELEMENTS", 3)
        @JvmField
        val undefinedMarker = ContextFoldOperation(15)
        @JvmField
        val setKeyMarker = ContextFoldOperation(16)
        @JvmField
        val getKeyMarker = ContextFoldOperation(17)

        /**
         * Returns true when every change of the event has type 2.
         */
        @JvmStatic
        fun allTypeTwo(arg: SearchResult): Boolean {
            // An event with no changes returns true.
            val elements = arg.changes
            val length = elements.size
            var i = 0
            while (i < length) {
                val element = elements[i] as Candidate
                if (element.type != 2) return false
                i++
            }
            return true
        }

        /** True when the type bits of a packed text unit are zero. */
        @JvmStatic
        fun isUnspecified(packed: Long): Boolean {
            // The mask keeps bits 32 to 39, where packFloatBits puts its prefix. intToSp(16) gives
            // 0x1_4180_0000, whose masked value is nonzero, so the result is false. Any value
            // packed with prefix 0 gives true.
            return (packed and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun minusKey(nodeKey: CoroutineContext.Element, contextKey: CoroutineContext.Key<*>): CoroutineContext {
            if (nodeKey.key == contextKey) return EmptyCoroutineContext
            return nodeKey
        }

        /**
         * Counts consecutive clicks, then starts a selection drag with the matching adjustment.
         */
        @JvmStatic
        suspend fun processTouchStream(
            scope: DispatchScope,
            handler: StreamDebouncer,
            tapState: TouchState,
            event: SearchResult
        ) {
            val config = tapState.viewConfig as TouchConfig
            val previous = tapState.lastDown as Candidate?
            val down = event.changes[0] as Candidate

            // A tap counts toward the click sequence only if it comes strictly within the
            // double-tap timeout of the previous down and within slop of it. Otherwise the count
            // restarts at 1.
            if (previous != null && down.uptimeMillis - previous.uptimeMillis < config.doubleTapTimeout()) {
                val slop = if (previous.type == 2)
                    config.touchSlop() * PointerGestures.mouseSlopFactor
                else
                    config.touchSlop()
                if (ValueOps.distance(ValueOps.minus(previous.position, down.position)) < slop) {
                    tapState.clickCount++
                } else {
                    tapState.clickCount = 1
                }
            } else {
                tapState.clickCount = 1
            }

            // The new down is stored before the enabled and layout checks, so the next tap is
            // measured against this one even when this tap is ignored.
            tapState.lastDown = down

            val first = event.changes[0] as Candidate
            // Counts of 3 or more all map to the triple-click adjustment.
            val adjustment: ClickAdjustment = when (tapState.clickCount) {
                1 -> SharedValues.singleClick
                2 -> SharedValues.doubleClick
                else -> SharedValues.tripleClick
            }
            val position = first.position
            val controller = handler.state as ViewStateHolder
            if (!controller.isEnabled() || controller.currentValue().annotated.text.length == 0) return
            val layout = controller.layoutHolder
            if (layout == null || layout.layoutResult() == null) return

            // Any pending job is cancelled before the drag start and index are reset, so the old
            // job cannot run against the new drag.
            controller.pendingJob?.cancel()
            controller.dragStart = position
            controller.dragIndex = -1
            controller.setHandleVisible(true)
            val value = controller.currentValue()
            handler.updateSelection(value, controller.dragStart, true, adjustment)

            val dragged = PointerGestures.trackDrag(scope, first.id, SelectionDragCallback(7, handler, adjustment))
            if (dragged) {
                val changes = scope.owner.lastEvent.changes
                val size = changes.size
                // Moved changes are consumed only after a drag completes, so other handlers do not
                // act on the same movement.
                for (i in 0 until size) {
                    val change = changes[i] as Candidate
                    if (Filters.hasMoved(change)) {
                        change.consume()
                    }
                }
            }
        }

        @JvmStatic
        fun packFloatBits(value: Float, prefix: Long): Long {
            // Without the mask, a negative float would sign-extend over the prefix. For -1f, the
            // bits 0xBF800000 would become 0xFFFFFFFF_BF800000. The prefix must have its low 32
            // bits clear.
            return prefix or (java.lang.Float.floatToIntBits(value).toLong() and 0xFFFF_FFFFL)
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) return element
            return context.fold<Any?>(element, ContextMerger(23)) as CoroutineContext
        }

        @JvmStatic
        suspend fun repeatOnLifecycle(lifecycle: LifecycleHost, state: LifecycleStage, block: BinaryFunction) {
            require(state != LifecycleStage.INITIALIZED) {
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
            }
            if (lifecycle.currentState() == LifecycleStage.DESTROYED) return
            ScopeBuilders.runInScope(LifecycleRepeatTask(lifecycle, state, block, null, 15))
        }

        /**
         * Converts a packed sp or em size into a size relative to [base]; NaN for other units.
         */
        @JvmStatic
        fun resolveSpanSize(typeAndValue: Long, base: Float, density: DensityScope): Float {
            val typeUnit = TextUnits.typeOf(typeAndValue)
            val ratio: Float
            if (TextUnitType.isSame(typeUnit, 4294967296L)) {
                // The negated comparison sends a fontScale at or below 1.05, and also NaN, to a
                // plain pixel conversion.
                if (!(density.fontScale() > 1.05)) {
                    return density.toPx(typeAndValue)
                }
                val baseSp = density.toSp(base)
                // Example: an 18 sp size against a base that converts to 9 sp gives a ratio of 2,
                // so the result is twice base. The prefix 4294967296L is the one intToSp packs.
                ratio = TextUnits.valueOf(typeAndValue) / TextUnits.valueOf(baseSp)
            } else {
                if (!TextUnitType.isSame(typeUnit, 8589934592L)) {
                    return Float.NaN
                }
                // Under the other prefix the stored value is already the multiplier.
                ratio = TextUnits.valueOf(typeAndValue)
            }
            return ratio * base
        }

        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            // This pairs with updateThreadContext and must be given exactly the value it returned.
            if (oldState === noThreadElements) return
            if (oldState !is ThreadState) {
                val holder = context.fold<Any?>(null, setKeyMarker)!!
                (holder as ThreadLocalHolder).threadLocal.set(oldState)
                return
            }
            val elements = oldState.elements
            // Values are restored in reverse order of the elements array.
            for (i in elements.size - 1 downTo 0) {
                val element = elements[i]!!
                element.threadLocal.set(oldState.values[i])
            }
        }

        @JvmStatic
        fun applyColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 marks an unspecified color
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(logger.toArgb(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun applyFontSizeSpan(spannable: Spannable, size: Long, density: DensityScope, start: Int, end: Int) {
            val typeUnit = TextUnits.typeOf(size)
            if (TextUnitType.isSame(typeUnit, 4294967296L)) {
                // With dip false, AbsoluteSizeSpan takes the rounded value as pixels.
                spannable.setSpan(AbsoluteSizeSpan(Filters.roundToInt(density.toPx(size)), false), start, end, 33)
                return
            }
            if (TextUnitType.isSame(typeUnit, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnits.valueOf(size)), start, end, 33)
            }
        }

        @JvmStatic
        fun currentElementValue(context: CoroutineContext): Any {
            // The fold starts from 0, so a context with no thread elements gives 0, which
            // updateThreadContext treats as the no-elements case.
            return context.fold<Any?>(0, undefinedMarker)!!
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // An empty collection gets the shared zero-length array, not a new one.
            if (size == 0) return emptyArray
            val iterator = collection.iterator()
            // The collection reported a nonzero size but its iterator was empty, so the shared
            // empty array is used.
            if (!iterator.hasNext()) return emptyArray
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by roughly 1.5x
                    var newSize = (next * 3 + 1) ushr 1
                    // The grown size is capped at 2147483645 when next*3+1 overflows. Past that
                    // cap the array cannot grow, so OutOfMemoryError is thrown.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The collection yielded fewer elements than its reported size, so the array
                    // is trimmed to the count actually read. A size of 5 with 3 elements returns a
                    // length-3 copy.
                    return result.copyOf(next)
                }
                i = next
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.size > 0) {
                    // For an empty collection the first slot is nulled, so an oversized array
                    // reads as empty.
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // If the caller's array is large enough it is filled in place. Otherwise a new
                    // array with the same runtime component type is created, so later copyOf calls
                    // keep that type.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) return result
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            if (result === array) {
                                // A null is written right after the last element, so the caller
                                // can find the end in an oversized array.
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Waits for touch slop after a press and, if reached within the slop, tracks the drag.
         */
        @JvmStatic
        suspend fun debounceEmit(dispatchScope: DispatchScope, collector: FlowCollector2, result: SearchResult) {
            try {
                val down = result.changes.first() as Candidate
                // With no change from awaitTouchSlop, this returns without calling any collector
                // callback.
                val change = PointerGestures.awaitTouchSlop(dispatchScope, down.id) as Candidate? ?: return
                val position = change.position
                val config = dispatchScope.viewConfiguration()
                val slop = if (down.type == 2)
                    config.touchSlop() * PointerGestures.mouseSlopFactor
                else
                    config.touchSlop()
                // onStart is reached only when the slop change lies closer than slop to the down
                // position; otherwise this returns quietly.
                if (!(ValueOps.distance(ValueOps.minus(down.position, position)) < slop)) return
                collector.onStart(position)
                val dragged = PointerGestures.trackDrag(dispatchScope, change.id, DragDeltaCallback(collector, 1))
                if (dragged) {
                    val changes = dispatchScope.owner.lastEvent.changes
                    val size = changes.size
                    for (i in 0 until size) {
                        val moved = changes[i] as Candidate
                        if (Filters.hasMoved(moved)) {
                            moved.consume()
                        }
                    }
                    collector.onStop()
                } else {
                    collector.onCancel()
                }
            } catch (e: CancellationException) {
                collector.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun unsupportedType(type: String): Nothing {
            val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $type. $hint")
        }

        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            val value = countOrElement ?: currentElementValue(context)
            // A zero count means the context holds no thread elements. The marker returned here
            // makes restoreThreadContext a no-op.
            if (value === 0) return noThreadElements
            if (value is Int) return context.fold<Any?>(ThreadState(value, context), getKeyMarker)
            val holder = value as ThreadLocalHolder
            val threadLocal = holder.threadLocal
            val old = threadLocal.get()
            // The value returned here is the thread's previous value, which restoreThreadContext
            // puts back.
            threadLocal.set(holder.value)
            return old
        }

        @JvmStatic
        fun validateRequest(request: ImageRequestModel) {
            val data = request.data
            // A builder is rejected first with its own message, before the type checks below.
            require(data !is ImageRequestBuilderModel) {
                "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
            }
            if (data is BitmapImage) {
                unsupportedType("ImageBitmap")
            }
            if (data is VectorImage) {
                unsupportedType("ImageVector")
            }
            if (data is PainterResource) {
                unsupportedType("Painter")
            }
            require(request.target == null) { "request.target must be null." }
        }

        /**
         * Suspends once and re-dispatches the current coroutine.
         */
        @JvmStatic
        suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
            val context = continuation.context
            // This throws if the job is already cancelled, before anything is dispatched.
            CoreFunctions.ensureActive(context)
            val dispatched = ContinuationUtils.interceptedOf(continuation) as? DispatchedContinuationImpl
            // Without a DispatchedContinuationImpl this returns Unit at once and does not suspend.
            if (dispatched == null) {
                Unit
            } else {
                val dispatcher = dispatched.dispatcher
                if (dispatcher.isDispatchNeeded(context)) {
                    // The resume state and mode are set before dispatch because the dispatched
                    // task may run on another thread right away.
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                } else {
                    // When the dispatcher reports no dispatch is needed, it is still dispatched,
                    // with a context that carries YieldMarker.
                    val yieldContext = context + YieldMarker(YieldMarker.KEY)
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(yieldContext, dispatched)
                }
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun lazyListContent(
            modifier: Modifier3,
            state: PendingTask,
            contentPadding: PaddingSpec,
            layoutSpec: LayoutSpec,
            flingBehavior: FlingSpec,
            userScrollEnabled: Boolean,
            horizontalAlignment: HorizontalAlign,
            verticalArrangement: VerticalArrange,
            content: UnaryCallback,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-649686062)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val paddingChanged = if ((changed and 0x200) == 0) {
                    composer.changed(contentPadding)
                } else {
                    composer.changedInstance(contentPadding)
                }
                dirty = dirty or (if (paddingChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(layoutSpec)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(content)) 4 else 2)
            } else {
                changed1
            }

            // The body is skipped only when the masked dirty bits equal 306783378, the content
            // slot is 2, and the composer is skipping. Any other combination runs the whole body
            // again.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()

                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val updatedContent = StateHelpers.rememberUpdated(content, composer)
                val providerChanged =
                    (((providerBits and 0xe) xor 6) > 4 && composer.changed(state)) || (providerBits and 6) == 4
                // Each rememberedValue call reads the next remembered slot. The order here
                // (provider, semantics, scope, measure policy, scroll info) must stay the same on
                // every pass, or a slot hands back an object of the wrong type to the cast that
                // follows.
                var provider = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (providerChanged || provider === empty) {
                    val policy = SharedValues.structuralPolicy
                    val contentFactory = ContentStateLambda(updatedContent, 3)
                    val contentState = DerivedValue(contentFactory, policy)
                    val providerLambda = ProviderLambda(13, contentState, state)
                    val providerState = DerivedValue(providerLambda, policy)
                    provider = BoundPropertyReference(
                        0, 0, ValueState::class.java, providerState, "value", "getValue()Ljava/lang/Object;"
                    )
                    composer.updateRememberedValue(provider)
                }
                val itemProvider = provider as PropertyGetter

                val shifted9 = dirty shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val semanticsChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsBits and 6) == 4) or
                        ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(false)) ||
                            (semanticsBits and 0x30) == 32)
                var semantics = composer.rememberedValue()
                if (semanticsChanged || semantics === empty) {
                    semantics = ListSemanticState(state)
                    composer.updateRememberedValue(semantics)
                }
                val semanticState = semantics as ListSemanticState

                val scopeValue = composer.rememberedValue()
                val coroutineScope = ((if (scopeValue === empty) {
                    ScopeFactory.createScope(EffectContexts.fromComposer(composer), composer)
                } else {
                    scopeValue
                }) as ScopeHolder).scope
                val graphics = composer.consume(CompositionLocals.graphicsContext) as GraphicsProvider

                val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
                val stateChanged =
                    (((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32
                val inputsChanged =
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                        (policyBits and 0x180) == 256) or
                        stateChanged or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(layoutSpec)) ||
                            (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(false)) ||
                            (policyBits and 0x6000) == 16384) or
                        ((((0x70000 and policyBits) xor 0x30000) > 131072 && composer.changedBoolean(true)) ||
                            (policyBits and 0x30000) == 131072) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(verticalArrangement)) ||
                            (policyBits and 0x180000) == 1048576)
                val anyChanged =
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(horizontalAlignment)) ||
                        (policyBits and 0xc00000) == 8388608) or
                        inputsChanged or
                        composer.changed(graphics)
                var measurePolicy = composer.rememberedValue()
                if (anyChanged || measurePolicy === empty) {
                    measurePolicy = ListMeasurePolicy(
                        state, layoutSpec, itemProvider, contentPadding,
                        horizontalAlignment, verticalArrangement, coroutineScope, graphics
                    )
                    composer.updateRememberedValue(measurePolicy)
                }
                val policy = measurePolicy as BinaryFunction

                val baseModifier = modifier.then(state.remeasureModifier).then(state.layoutAwaitModifier)
                val orientation = AxisOrientation.Vertical
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c.a(
                    baseModifier, itemProvider, semanticState, orientation, userScrollEnabled
                )
                val scrollChanged = ((stateBits xor 6) > 4 && composer.changed(state)) || (shifted3 and 6) == 4
                var scrollInfo = composer.rememberedValue()
                if (scrollChanged || scrollInfo === empty) {
                    scrollInfo = ListScrollInfo(state)
                    composer.updateRememberedValue(scrollInfo)
                }
                CoreFunctions.lazyLayout(
                    itemProvider,
                    StateHelpers.applyBeyondBounds(
                        UiExtensions.scrollingContainer(
                            semanticsModifier,
                            scrollInfo as ListScrollInfo,
                            state.beyondBoundsInfo,
                            composer.consume(CompositionLocals.layoutDirection) as DirectionValue,
                            orientation,
                            userScrollEnabled,
                            composer,
                            (shifted3 and 0x380000) or ((shifted3 and 0x1c00) or 0x200)
                        ).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        flingBehavior,
                        state.scrollableState,
                        composer
                    ),
                    state.prefetchState,
                    policy,
                    composer,
                    0
                )
            }
            // The restart block captures every argument, so this group can recompose on its own
            // with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LazyListRestart(
                    modifier, state, contentPadding, layoutSpec, flingBehavior, userScrollEnabled,
                    horizontalAlignment, verticalArrangement, content, changed, changed1
                )
            }
        }

        /**
         * Pulls the trade_token value out of a "result={...}" segment of a payment result string.
         */
        @JvmStatic
        fun extractBody(result: String?): String? {
            val isEmpty = TextUtils.isEmpty(result)
            var token: String? = null
            if (isEmpty) return null

            val segments = result!!.split(";").toTypedArray()
            for (index in segments.indices) {
                // Only segments of the form result={...} are searched. Example:
                // "memo={};result={a=1&trade_token=\"abc\"}" yields abc.
                if (segments[index].startsWith("result={") && segments[index].endsWith("}")) {
                    val segment = segments[index]
                    // skip "result={" (8 chars), trim trailing "}"
                    val pairs = segment.substring(8, segment.length - 1).split("&").toTypedArray()
                    for (pairIndex in pairs.indices) {
                        // quoted form: trade_token="..."
                        if (pairs[pairIndex].startsWith("trade_token=\"") && pairs[pairIndex].endsWith("\"")) {
                            val pair = pairs[pairIndex]
                            token = pair.substring(13, pair.length - 1)
                            break
                        }
                        // unquoted form: trade_token=...
                        if (pairs[pairIndex].startsWith("trade_token=")) {
                            token = pairs[pairIndex].substring(12)
                            break
                        }
                    }
                }
            }

            // The break leaves only the inner loop, so a later matching result segment overwrites
            // the token. With no match, the result is null.
            return token
        }

        @JvmStatic
        fun printSdkBanner() {
            val config = HaSdkSettings.logConfig
            Log.i(
                "FormalHASDK",
                System.lineSeparator() + "======================================= " + System.lineSeparator() +
                    "FormalHASDK_2.2.0.315" + System.lineSeparator() + "======================================="
            )
            // The banner is logged before the configuration is changed.
            config.level = 3
            config.enabled = true
        }

        @JvmStatic
        fun saveTradeToken(payContext: PayContext, context: Context, result: String) {
            try {
                val token = extractBody(result)
                // Only whether the token is empty is logged, never its value.
                Logger.info("mspl", "trade token: " + if (TextUtils.isEmpty(token)) "<empty>" else "<redacted>")
                if (!TextUtils.isEmpty(token)) {
                    AuthPrefs.saveToken(payContext, context, "pref_trade_token", token)
                }
            } catch (throwable: Throwable) {
                logger.recordError(payContext, "biz", "SaveTradeTokenError", throwable)
                Logger.error(throwable)
            }
        }

        @JvmStatic
        fun subscribeFlow(registry: ObserverRegistry, key: ObserverKey, callback: UnaryCallback) {
            registry.register(key, ObserverAdapter(callback))
        }

        /** Keeps reading main-pass events until every change of one satisfies [Filters.isReleased]. */
        @JvmStatic
        suspend fun awaitMainResult(scope: DispatchScope): SearchResult {
            var event = scope.awaitEvent(EventPass.Main) as SearchResult
            while (true) {
                val list = event.changes
                val size = list.size
                var allMatch = true
                var i = 0
                while (i < size) {
                    // An event with no changes counts as fully matching and is returned.
                    if (!Filters.isReleased(list[i] as Candidate)) {
                        allMatch = false
                        break
                    }
                    i++
                }
                if (allMatch) {
                    return event
                }
                event = scope.awaitEvent(EventPass.Main) as SearchResult
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value != null) {
                return
            }
            NullChecks.raise(message)
        }

        /**
         * Draws a layer's render node onto the canvas, applying its transform, alpha, clip and shadow.
         */
        @JvmStatic
        fun drawRenderNodeLayer(host: DrawScopeHost, layer: LayerHandle) {
            val canvas = host.getDrawContext().getCanvas()
            val parentLayer = host.getDrawContext().graphicsLayer as LayerHandle?
            val impl = layer.impl
            val renderNode: RenderNode = impl.renderNode
            if (layer.isReleased) return

            // When recording fails, the exception is swallowed and the node is drawn with whatever
            // display list it has.
            if (!renderNode.hasDisplayList()) {
                try {
                    layer.recordDisplayList()
                } catch (e: Throwable) {
                }
            }
            layer.updateOutline()

            val drawShadow = impl.shadowElevation > 0.0f
            if (drawShadow) {
                canvas.enableZ()
            }

            val nativeCanvas: Canvas = CanvasUtils.nativeOf(canvas)
            val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
            if (!hardwareAccelerated) {
                nativeCanvas.save()
                val topLeft = layer.topLeft
                // topLeft packs x in the high 32 bits and y in the low 32 bits; size packs width
                // and height the same way. For example, (10, 20) is 0x0000000A_00000014.
                val left = (topLeft shr 32).toInt().toFloat()
                val size = layer.size
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val right = (size shr 32).toInt() + left
                val bottom = top + (size and 0xffffffffL).toInt()
                val alpha = impl.alpha
                val blendMode = impl.blendMode
                // An offscreen layer is used when alpha is below 1, the blend mode is not 3, or
                // the compositing strategy is 1. Otherwise a plain save is enough.
                if (!(alpha < 1.0f) && blendMode == 3 && impl.compositingStrategy != 1) {
                    nativeCanvas.save()
                } else {
                    var paint = layer.layerPaint
                    if (paint == null) {
                        paint = PaintFactory.create()
                        layer.layerPaint = paint
                    }
                    paint.setAlpha(alpha)
                    paint.setBlendMode(blendMode)
                    paint.setColorFilter(null)
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.paint)
                }
                nativeCanvas.translate(left, top)
                var matrix = impl.matrix
                if (matrix == null) {
                    matrix = Matrix()
                    impl.matrix = matrix
                }
                renderNode.getMatrix(matrix)
                nativeCanvas.concat(matrix)
            }

            // clipToBounds always clips. The outline clip is applied here only on a canvas that is
            // not hardware accelerated.
            val clip = layer.clipToBounds || (!hardwareAccelerated && impl.clip)
            if (clip) {
                canvas.save()
                val outline = layer.outline()
                if (outline is RectOutline) {
                    CanvasWrapper.clipRect(canvas, outline.rect)
                } else if (outline is RoundedOutline) {
                    var path = layer.clipPath
                    if (path != null) {
                        // The stored path is rewound and reused, so no new path is allocated on
                        // every draw.
                        path.path.rewind()
                    } else {
                        path = PathFactory.create()
                        layer.clipPath = path
                    }
                    PathOps.addRoundRect(path, outline.roundRect)
                    canvas.clipPath(path)
                } else if (outline is GenericOutline) {
                    canvas.clipPath(outline.path)
                }
            }

            if (parentLayer != null) {
                val tracker = parentLayer.childDependencies
                // This throws IllegalArgumentException unless the parent is tracking dependencies.
                require(tracker.tracking) { "Only add dependencies during a tracking" }
                val dependencySet = tracker.dependencySet as LayerSet?
                if (dependencySet != null) {
                    dependencySet.add(layer)
                } else if (tracker.single as LayerHandle? != null) {
                    val newSet = LayerSet()
                    val single = tracker.single as LayerHandle?
                    newSet.add(single!!)
                    newSet.add(layer)
                    tracker.dependencySet = newSet
                    tracker.single = null
                } else {
                    tracker.single = layer
                }
                val oldSet = tracker.oldDependencySet as LayerSet?
                val isNew: Boolean
                // Removing the layer from last frame's dependencies marks it as still used. Only
                // layers absent from that set raise parentCount.
                if (oldSet != null) {
                    isNew = !oldSet.remove(layer)
                } else if (tracker.oldSingle as LayerHandle? !== layer) {
                    isNew = true
                } else {
                    tracker.oldSingle = null
                    isNew = false
                }
                if (isNew) {
                    layer.parentCount++
                }
            }

            (canvas as AndroidCanvasWrapper).nativeCanvas.drawRenderNode(renderNode)
            // Teardown runs in the reverse order of setup: clip, then Z, then the native canvas.
            if (clip) {
                canvas.restore()
            }
            if (drawShadow) {
                canvas.disableZ()
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore()
            }
        }

        @JvmStatic
        fun getElementByKey(node: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (node.key == key) return node
            return null
        }

        @JvmStatic
        fun nullableOf(serializer: KSerializer<*>): KSerializer<*> {
            if (serializer.e().c()) {
                return serializer
            }
            return NullableSerializer(serializer)
        }

        /** Walks up to the outermost lookahead root and returns its coordinates. */
        @JvmStatic
        fun findRootCoordinates(coordinates: LayoutCoordinatesRef): LayoutCoordinatesRef {
            var node = coordinates.owner.layoutNode
            // The walk stops at the first node whose parent has no lookahead root.
            while (node.parentNode()?.lookaheadRoot != null) {
                val parent = node.parentNode()!!
                node = parent.lookaheadRoot!!
            }
            return (node.nodes.outerCoordinator as Coordinator).coordinates()!!
        }

        @JvmStatic
        fun doubleToSp(value: Double): Long {
            // The double is narrowed to float before packing, so precision beyond float is lost.
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun intToSp(value: Int): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }
    }

    @Throws(IOException::class)
    fun write(output: JsonOutput, value: Any?) {
        if (value == null) {
            return
        }
        // A null value writes nothing and opens no entry. use closes the writer even if writeValue
        // throws, but finish runs only on success.
        output.openEntry(entryName()).use { writer ->
            writeValue(writer, value)
            writer.finish()
        }
    }

    @Throws(IOException::class)
    abstract fun writeValue(writer: EntryWriter, value: Any?)

    abstract fun entryName(): String
}
