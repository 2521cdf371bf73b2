/*
 * Bundles thirteen small zero-argument actions into one ContentProvider. The constructor stores a
 * target object and an action id, and provide() switches on that id. Each branch casts the target
 * to the type it expects and returns that branch's result. Ids 0 to 11 have their own branches,
 * and any other id falls to the default branch. The branches build values, update shared state,
 * tear down holders or drain a command dispatcher's queue. The id and the target must match,
 * because a mismatched pair fails with a ClassCastException at the cast.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class ActionLambda4 extends TaggedSerializable implements ContentProvider {
    public final int actionId;
    public final Object target;

    public ActionLambda4(Object obj, int i) {
        super(0);
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object provide() {
        Unit unit;
        switch (this.actionId) {
            case 0:
                // Formats the held value with its own formatter. A null value is passed to
                // ErrorReporter.fail, and if that call returns, provide() returns null.
                ValueHolder valueHolder = (ValueHolder) this.target;
                Object value = valueHolder.value;
                Object formatted = null;
                if (value != null) {
                    formatted = valueHolder.formatter.format(valueHolder, value);
                } else {
                    ErrorReporter.fail("Value should be initialized");
                }
                return formatted;
            case 1:
                ScrollableState scrollableState = (ScrollableState) this.target;
                // Reads Context2 from the composition locals and installs a supplier wrapping it
                // as the binding's provider, replacing any earlier one.
                Context2 context2 = (Context2) ComposeUtils.readCompositionLocal(scrollableState, CompositionLocals.localContext2);
                StateBinding binding = scrollableState.binding;
                Context2Adapter adapter = new Context2Adapter(context2);
                binding.provider = new ValueSupplier(adapter);
                return Unit.INSTANCE;
            case 2:
                ShaderTextSpan shaderTextSpan = (ShaderTextSpan) this.target;
                MutableState mutableStateFlow = shaderTextSpan.sizeState;
                // Returns null when the stored packed size equals this constant or is unspecified,
                // so no shader is built for such a size. Otherwise the brush creates a shader for
                // that size.
                if (((PackedSize) mutableStateFlow.getValue()).packed == 9205357640488583168L || PackedSize.isUnspecified(((PackedSize) mutableStateFlow.getValue()).packed)) {
                    return null;
                }
                return shaderTextSpan.brush.createShader(((PackedSize) mutableStateFlow.getValue()).packed);
            case 3:
                return ((Context2) this.target).toPx(125.0f);
            case 4:
                ((Boolean) ((ProgressController) this.target).runningState.getValue()).booleanValue();
                return Unit.INSTANCE;
            case 5:
                // Repeats the drain until hasPending() reports nothing left, so commands queued
                // while callbacks ran are handled in a later pass.
                while (true) {
                    CommandDispatcher commandDispatcher = (CommandDispatcher) this.target;
                    synchronized (commandDispatcher.queue) {
                        // The dispatching flag is checked and set under the queue lock. When it is
                        // already set, this pass skips the drain.
                        if (commandDispatcher.dispatching) {
                            unit = Unit.INSTANCE;
                        } else {
                            try {
                                commandDispatcher.dispatching = true;
                                CommandQueue commandQueue = commandDispatcher.queue;
                                // The count is read once, so the loop covers only the first count
                                // entries as seen here. The i > 0 guard keeps the loop from
                                // reading entries[0] of an empty queue.
                                int i = commandQueue.count;
                                if (i > 0) {
                                    Object[] objArr = commandQueue.entries;
                                    int i2 = 0;
                                    while (true) {
                                        Registration registration = (Registration) objArr[i2];
                                        CompactHashTable compactHashTable = registration.pendingValues;
                                        Function1 function1 = registration.callback;
                                        Object[] objArr2 = compactHashTable.elements;
                                        long[] jArr = compactHashTable.metadata;
                                        // Index of the last metadata group to walk. For example, a
                                        // metadata array of length 3 gives groups 0 and 1.
                                        int length = jArr.length - 2;
                                        if (length >= 0) {
                                            int i3 = 0;
                                            // Walk the metadata groups and pass every occupied slot to the callback
                                            while (true) {
                                                long j = jArr[i3];
                                                // Groups that fail this bit test are skipped without
                                                // looking at their slots.
                                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 slots for every group before the last and
                                                    // 7 for the last. When i3 < length, ~(i3 - length)
                                                    // is non-negative, so the shift gives 0. When i3 ==
                                                    // length, ~0 is -1, so the shift gives 1.
                                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                                    for (int i5 = 0; i5 < i4; i5++) {
                                                        // A control byte below 128 marks an occupied slot,
                                                        // and its element sits at index group * 8 + slot.
                                                        // For example, group 1, slot 2 is index 10.
                                                        if ((j & 255) < 128) {
                                                            function1.invoke(objArr2[(i3 << 3) + i5]);
                                                        }
                                                        j >>= 8;
                                                    }
                                                    // Only the last group has fewer than 8 slots, so
                                                    // this ends the walk after it.
                                                    if (i4 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i3 == length) {
                                                    break;
                                                } else {
                                                    i3++;
                                                }
                                            }
                                        }
                                        compactHashTable.compact();
                                        i2++;
                                        if (i2 >= i) {
                                            break;
                                        }
                                    }
                                }
                                // Cleared on both normal and exceptional exit, so a throwing
                                // callback does not leave later passes skipping the drain.
                                commandDispatcher.dispatching = false;
                                unit = Unit.INSTANCE;
                            } catch (Throwable th) {
                                commandDispatcher.dispatching = false;
                                throw th;
                            }
                        }
                    }
                    if (!((CommandDispatcher) this.target).hasPending()) {
                        return unit;
                    }
                }
            case 6:
                SyncOwner syncOwner = ((SyncOwnerHolder) this.target).owner();
                Graph graph = syncOwner.graph;
                int i6 = ((Snapshot) graph.current()).contents.count;
                // When the owner's recorded version differs from the current snapshot's item
                // count, every pending request is marked done, and the graph is committed unless
                // it is already dirty.
                if (syncOwner.version != i6) {
                    Iterator iterator = syncOwner.items.entrySet().iterator();
                    while (iterator.hasNext()) {
                        ((PendingRequestState) ((Map.Entry) iterator.next()).getValue()).done = true;
                    }
                    if (!graph.state.dirty) {
                        Graph.commit$default(graph, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ViewHolder viewHolder = (ViewHolder) this.target;
                // The listener is cleared before the dispose, release and detach helpers run, and
                // then the branch reports TRUE.
                viewHolder.listener = null;
                SharedHelpers.disposeAll(viewHolder);
                FloatMath.release(viewHolder);
                Lazies.detach(viewHolder);
                return Boolean.TRUE;
            case 8:
                // Passing false makes the connection a dummy-mode connection rather than a full
                // editor.
                return new BaseInputConnection(((InputHost) this.target).view, false);
            case 9:
                PackInput packInput = (PackInput) this.target;
                return new PackedValue(Strings.pack(packInput.first, packInput.second));
            case 10:
                Disposable disposable = (Disposable) this.target;
                disposable.callback = null;
                SharedHelpers.disposeAll(disposable);
                FloatMath.release(disposable);
                Lazies.detach(disposable);
                return Boolean.TRUE;
            case 11:
                ToggleHost toggleHost = (ToggleHost) this.target;
                // The new toggle value is the inverse of checked, not of the toggle's own current
                // value.
                toggleHost.toggle.set(!toggleHost.checked);
                return Unit.INSTANCE;
            default:
                MirroredPainter mirroredPainter = (MirroredPainter) this.target;
                // Increments the frame index only when lastFrame equals it, so repeated calls bump
                // it at most once. For example, lastFrame 4 with index 4 gives 5, and a second
                // call leaves 5 unchanged.
                if (mirroredPainter.lastFrame == mirroredPainter.frameIndexState.getIntValue()) {
                    MutableIntState deviceSession = mirroredPainter.frameIndexState;
                    deviceSession.setIntValue(deviceSession.getIntValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
