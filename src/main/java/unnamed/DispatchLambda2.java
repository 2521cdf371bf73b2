/*
 * Implements a Kotlin no-argument function whose invoke() runs one of thirty behaviours chosen by
 * dispatchId. Ids 0 to 28 each have their own case, and any other id falls to the default case,
 * which builds classpath roots from directories and jar files. Every case casts the one
 * capturedValue to the type it expects and then reads or changes that object. Behaviours include
 * toggling flags, clearing or resetting state, creating input connections, resetting child place
 * orders, draining pending node updates and parsing zip central directories. Every Throwable,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DispatchLambda2 extends TaggedSerializable implements Function0 {
    /**
     * Selects the branch in invoke(). It is fixed at construction, so an instance performs the
     * same behaviour every time it is invoked.
     */
    public final int dispatchId;
    /**
     * The one object the chosen branch works on. Each case casts it to its own type, so pairing an
     * id with the wrong value fails with ClassCastException on invoke, passed on by the catch at
     * the end.
     */
    public final Object capturedValue;

    public DispatchLambda2(Object capturedValue, int dispatchId) {
        super(0);
        this.dispatchId = dispatchId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.dispatchId) {
                case 0: {
                    AbstractKeyNode keyNode = (AbstractKeyNode) this.capturedValue;
                    // Runs the node's configured action and always reports the call as handled by
                    // returning true.
                    keyNode.config.run();
                    return true;
                }
                case 1: {
                    ViewStateCollector collector = (ViewStateCollector) this.capturedValue;
                    // Cancels the collector's coroutine scope with a null cause.
                    SharedHelpers.cancelScope(collector.scope, null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    BooleanToggle toggle = (BooleanToggle) this.capturedValue;
                    // Flips the stored flag. The current value is unboxed, so the flow must hold a
                    // non-null Boolean or this throws NullPointerException.
                    toggle.flow.setValue(Boolean.valueOf(!((Boolean) toggle.flow.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ToggleSource toggleSource = (ToggleSource) this.capturedValue;
                    FaqSource.onToggle(toggleSource);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ClearableHolder holder = (ClearableHolder) this.capturedValue;
                    holder.value = null;
                    return Unit.INSTANCE;
                }
                case 5: {
                    xe composition = (xe) this.capturedValue;
                    return composition;
                }
                case 6: {
                    CallbackOwner owner = (CallbackOwner) this.capturedValue;
                    Function0 callback = owner.callback;
                    // A missing callback is simply skipped, and the case still returns true.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return true;
                }
                case 7: {
                    ScreenHelper screenHelper = (ScreenHelper) this.capturedValue;
                    IdleState idle = IdleState.INSTANCE;
                    // Resets the helper's state to the shared IdleState singleton.
                    screenHelper.state.setValue(idle);
                    return Unit.INSTANCE;
                }
                case 8: {
                    vk1 playback = (vk1) this.capturedValue;
                    return playback.getViewport();
                }
                case 9: {
                    e42 orientation = (e42) this.capturedValue;
                    return new OrientationSpec(orientation, 0.0f);
                }
                case 10: {
                    Bluetooth bluetooth = (Bluetooth) this.capturedValue;
                    return bluetooth.getAdapter();
                }
                case 11: {
                    ValueSource source = (ValueSource) this.capturedValue;
                    return new ValueWrapper(source);
                }
                case 12: {
                    BaseNode2 controller = (NavigationController) this.capturedValue;
                    // This stage value is only passed on to visitAncestors when a found zu0 target
                    // is not enabled.
                    DispatchFunction stage = DispatchFunction.STAGE_24;
                    // The first phase starts at the controller's focus handler and follows
                    // delegates, without looking at children.
                    BaseNode2 node = controller.focusHandler;
                    CommandQueue pending = null;
                    // Visit the node itself and its delegates first
                    while (node != null) {
                        if (node instanceof zu0) {
                            zu0 target = (zu0) node;
                            if (!target.getKindInfo().enabled) {
                                // A disabled target ends the search by visiting its ancestors with
                                // 7 and the stage, and that result is returned directly.
                                return Arrays2.visitAncestors(target, 7, stage);
                            }
                            // An enabled target is searched itself, and a null result from findIn
                            // becomes Boolean.FALSE.
                            Boolean found = BaseNode.findIn(target, 7);
                            return found != null ? found : Boolean.FALSE;
                        }
                        // Only a ChildHolderNode whose kindSet has the 1024 bit is expanded into
                        // its delegate list, which is linked through child.
                        if ((node.kindSet & 1024) != 0 && node instanceof ChildHolderNode) {
                            int matches = 0;
                            for (BaseNode2 delegate = ((ChildHolderNode) node).children; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    // The first delegate with the 1024 bit replaces the current
                                    // node. Once a second one turns up, both the first and the
                                    // later matches move into the pending queue instead.
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new CommandQueue(new BaseNode2[16]);
                                        }
                                        // The node is non-null only right after the first match,
                                        // so the earlier match is queued once and then cleared.
                                        // This keeps the loop from continuing with it directly.
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match the walk continues straight into that
                            // delegate, and no queue is allocated.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next node comes from ImageBox.dequeue on pending, which is
                        // still null if no node ever had two matching delegates. The loop ends
                        // when this yields null.
                        node = ImageBox.dequeue(pending);
                    }

                    // Then search the children of the attached node
                    BaseNode2 root = controller.focusHandler;
                    // The child search needs an attached root. Otherwise it logs and returns null,
                    // unlike the Boolean results of every other exit.
                    if (!root.attached) {
                        Logger2.log("visitChildren called on an unattached node");
                        return null;
                    }
                    // A stack of branch heads with an initial capacity of 16.
                    CommandQueue branches = new CommandQueue(new BaseNode2[16]);
                    BaseNode2 first = root.child;
                    // A root with no child is handed to ImageBox.enqueue, while a root with a
                    // child seeds the stack with that first child.
                    if (first == null) {
                        ImageBox.enqueue(branches, root);
                    } else {
                        branches.add(first);
                    }
                    while (branches.isNotEmpty()) {
                        // Removing the last element makes this a LIFO walk, so the most recently
                        // added branch is handled first.
                        BaseNode2 branch = (BaseNode2) branches.removeAt(branches.size - 1);
                        // When aggregateChildKindSet lacks the 1024 bit, the chain is not scanned.
                        // The branch is given to ImageBox.enqueue instead.
                        if ((branch.aggregateChildKindSet & 1024) == 0) {
                            ImageBox.enqueue(branches, branch);
                            continue;
                        }
                        // Walks the chain through child until the first node whose kindSet has the
                        // 1024 bit, then runs the same delegate search as the first phase from
                        // that node.
                        for (; branch != null; branch = branch.child) {
                            if ((branch.kindSet & 1024) != 0) {
                                CommandQueue nested = null;
                                BaseNode2 candidate = branch;
                                while (candidate != null) {
                                    // Enabled targets return findIn's result, with null mapped to
                                    // FALSE. Disabled ones return visitAncestors. This matches the
                                    // first phase with the test written the other way round.
                                    if (candidate instanceof zu0) {
                                        zu0 target = (zu0) candidate;
                                        if (target.getKindInfo().enabled) {
                                            Boolean found = BaseNode.findIn(target, 7);
                                            return found != null ? found : Boolean.FALSE;
                                        }
                                        return Arrays2.visitAncestors(target, 7, stage);
                                    }
                                    if ((candidate.kindSet & 1024) != 0 && candidate instanceof ChildHolderNode) {
                                        int matches = 0;
                                        for (BaseNode2 delegate = ((ChildHolderNode) candidate).children; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 1024) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (nested == null) {
                                                        nested = new CommandQueue(new BaseNode2[16]);
                                                    }
                                                    if (candidate != null) {
                                                        nested.add(candidate);
                                                        candidate = null;
                                                    }
                                                    nested.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = ImageBox.dequeue(nested);
                                }
                                // If the delegate search from the first matching node ends without
                                // a result, the rest of this chain is skipped and the next branch
                                // is popped.
                                break;
                            }
                        }
                    }
                    // Reached only when both phases find no zu0 target.
                    return false;
                }
                case 13: {
                    List list = (List) this.capturedValue;
                    return list;
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) this.capturedValue;
                    // Looks the value up from the scope's coroutine context rather than from the
                    // scope itself.
                    return FaqSource.fromContext(scope.getCoroutineContext());
                }
                case 15: {
                    NodeContext context = (NodeContext) this.capturedValue;
                    // "input_method" is the Android input method service name, so the returned
                    // service is cast to InputMethodManager.
                    Object systemService = ((View) context.view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 16: {
                    DeviceListener listener = (DeviceListener) this.capturedValue;
                    Object systemService = ((View) listener.view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 17: {
                    wg1 layoutNode = (wg1) this.capturedValue;
                    LayoutStateHolder holder = layoutNode.layoutState;
                    // Marks the delegate's state dirty, and also flags any pending state as ready.
                    // A null pending state is skipped.
                    holder.delegate.dirty = true;
                    PendingState pendingState = holder.pending;
                    if (pendingState != null) {
                        pendingState.ready = true;
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    LookaheadState lookahead = (LookaheadState) this.capturedValue;
                    LayoutStateHolder holder = lookahead.stateHolder;
                    wg1 self = holder.node;
                    // Resets the holder's place counter before the children's orders are reset.
                    holder.placeCounter = 0;
                    CommandQueue children = holder.node.children();
                    int count = children.size;
                    if (count > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            // For each child, the last place order is saved into
                            // previousPlaceOrder, and the current one is set to Integer.MAX_VALUE
                            // as an unplaced marker. The placed flag is cleared.
                            LookaheadState childState = ((wg1) content[index]).layoutState.delegate;
                            childState.previousPlaceOrder = childState.placeOrder;
                            childState.placeOrder = Integer.MAX_VALUE;
                            childState.placed = false;
                            // Only phase 2 moves on to phase 3; every other phase is left as it
                            // is.
                            if (childState.phase == 2) {
                                childState.phase = 3;
                            }
                        } while (++index < count);
                    }

                    children = self.children();
                    count = children.size;
                    if (count > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            Objects.requireNonNull(((wg1) content[index]).layoutState.delegate.pass);
                        } while (++index < count);
                    }

                    // The owner's snapshot is applied only after every child is reset, so the
                    // check below compares the state after the apply with the orders saved before
                    // it.
                    lookahead.owner().getSnapshot().apply();
                    children = self.children();
                    count = children.size;
                    if (count > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            wg1 child = (wg1) content[index];
                            // A child whose saved order differs from its measuredDepth causes the
                            // parent to be invalidated and marked dirty. For example, a saved
                            // order of 2 with depth 3 triggers this, while 2 and 2 do not.
                            if (child.layoutState.delegate.previousPlaceOrder != child.measuredDepth()) {
                                self.invalidate();
                                self.markDirty();
                                // A child whose depth is still Integer.MAX_VALUE also has its
                                // delegate's depth reset.
                                if (child.measuredDepth() == Integer.MAX_VALUE) {
                                    child.layoutState.delegate.resetDepth();
                                }
                            }
                        } while (++index < count);
                    }

                    children = self.children();
                    count = children.size;
                    if (count > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            LookaheadPass pass = ((wg1) content[index]).layoutState.delegate.pass;
                            Objects.requireNonNull(pass);
                        } while (++index < count);
                    }

                    return Unit.INSTANCE;
                }
                case 19: {
                    LayoutStateHolder holder = (LayoutStateHolder) this.capturedValue;
                    holder.requireOwner().requestUpdate(holder.target);
                    return Unit.INSTANCE;
                }
                case 20: {
                    SessionFactory factory = (SessionFactory) this.capturedValue;
                    // Creates a key input connection from the factory, using the shared
                    // Orientation2 instance.
                    return new KeyInputConnection(factory, Orientation2.INSTANCE);
                }
                case 21: {
                    InputState inputState = (InputState) this.capturedValue;
                    // The false flag makes this BaseInputConnection a plain connection rather than
                    // a full text editor.
                    return new BaseInputConnection(inputState.view, false);
                }
                case 22: {
                    PendingNodeUpdates updates = (PendingNodeUpdates) this.capturedValue;
                    CommandQueue drawNodeKeys = updates.pendingDrawNodes;
                    CommandQueue layoutNodes = updates.pendingLayoutNodes;
                    CommandQueue removalKeys = updates.pendingRemovals;
                    // The scheduled flag is cleared before the queues are drained.
                    updates.scheduled = false;
                    // A set, so a DrawNode matched from several keys or queues is notified only
                    // once.
                    HashSet<DrawNode> nodesToNotify = new HashSet<>();
                    CommandQueue focusNodes = updates.pendingFocusNodes;
                    int focusCount = focusNodes.size;
                    if (focusCount > 0) {
                        Object[] content = focusNodes.content;
                        int index = 0;

                        do {
                            wg1 layoutNode = (wg1) content[index];
                            // The focus queue and the removal key queue are paired by index: the
                            // focus node at i uses the key at i.
                            LayoutPassKey key = (LayoutPassKey) removalKeys.content[index];
                            BaseNode2 head = (BaseNode2) layoutNode.nodeChain.head;
                            // Heads that are not attached are skipped, but their entries are still
                            // cleared below.
                            if (head.attached) {
                                PendingNodeUpdates.collectMatchingNodes(head, key, nodesToNotify);
                            }
                        } while (++index < focusCount);
                    }

                    // Both paired queues are cleared together so that their indices stay aligned
                    // for the next batch.
                    focusNodes.clear();
                    removalKeys.clear();
                    int layoutCount = layoutNodes.size;
                    if (layoutCount > 0) {
                        Object[] content = layoutNodes.content;
                        int index = 0;

                        do {
                            BaseNode2 node = (DrawNode) content[index];
                            // Likewise, the layout queue is paired by index with the draw node key
                            // queue.
                            LayoutPassKey key = (LayoutPassKey) drawNodeKeys.content[index];
                            if (node.attached) {
                                PendingNodeUpdates.collectMatchingNodes(node, key, nodesToNotify);
                            }

                            ++index;
                        } while (index < layoutCount);
                    }

                    layoutNodes.clear();
                    drawNodeKeys.clear();
                    // Notifications run only after both queues are drained and cleared.
                    for (DrawNode drawNode : nodesToNotify) {
                        drawNode.notifyChanged();
                    }

                    return Unit.INSTANCE;
                }
                case 23: {
                    NestedScrollScope scrollScope = (NestedScrollScope) this.capturedValue;
                    return scrollScope.value;
                }
                case 24: {
                    SnapshotHolder snapshotHolder = (SnapshotHolder) this.capturedValue;
                    return snapshotHolder.snapshot();
                }
                case 25: {
                    FocusHolder focusHolder = (FocusHolder) this.capturedValue;
                    FocusHolder parent = focusHolder.parent;
                    if (parent != null) {
                        // A holder without a parent does nothing.
                        parent.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    SlotList slotList = (SlotList) this.capturedValue;
                    ArrayList entries = slotList.entries;
                    int size = entries.size();
                    // The map is sized to the entry count, which is the most distinct keys
                    // possible.
                    SlotMap map = new SlotMap(size);
                    int count = entries.size();

                    for (int i = 0; i < count; i++) {
                        SlotKey slotKey = (SlotKey) entries.get(i);
                        Object value = slotKey;
                        Object dataKey = slotKey.dataKey;
                        int kind = slotKey.kind;
                        Object mapKey;
                        // Entries with a dataKey are keyed by the (kind, dataKey) pair, and the
                        // rest by kind alone. So two entries with kind 3 and no dataKey collide,
                        // while kind 3 with two different dataKeys do not.
                        if (dataKey != null) {
                            mapKey = new KeyPair(kind, slotKey.dataKey);
                        } else {
                            mapKey = kind;
                        }
                        // find returns a slot index, or a negative value when the key is absent,
                        // and the bitwise complement of that value gives the slot to write.
                        int index = map.find(mapKey);
                        boolean absent = index < 0;
                        Object existing = absent ? null : map.values[index];
                        if (existing != null) {
                            // A list value collects duplicates: the new entry is appended to a
                            // mutable copy of it. An xe1 list only counts as a list if it is also
                            // a ListMarker.
                            if (existing instanceof List && (!(existing instanceof xe1) || existing instanceof ListMarker)) {
                                List merged = CloseableUtils.asMutableList(existing);
                                merged.add(value);
                                value = merged;
                            } else {
                                // Any other existing value is merged with the new entry through
                                // ky3.combine.
                                value = ky3.combine(existing, value);
                            }
                        }

                        if (absent) {
                            // For example, find returning -3 gives ~(-3) = 2, so the key and value
                            // go into slot 2.
                            int insertAt = ~index;
                            map.keys[insertAt] = mapKey;
                            map.values[insertAt] = value;
                        } else {
                            map.values[index] = value;
                        }
                    }

                    return new SlotSnapshot(map);
                }
                case 27: {
                    OverlayView overlay = (OverlayView) this.capturedValue;
                    ColorSpace2 popup = OverlayView.findPopup(overlay);
                    // True only when a popup is found, that popup reports sRGB, and the overlay
                    // has a non-null popup content size.
                    return (popup != null && popup.isSrgb() ? popup : null) != null && overlay.getPopupContentSize_bOM6tXw() != null;
                }
                case 28: {
                    FrameClock clock = (FrameClock) this.capturedValue;
                    EventSink awaiter;
                    // The awaiter is taken and the state is checked under the clock's lock, so
                    // both come from the same moment.
                    synchronized (clock.stateLock) {
                        awaiter = clock.pendingAwaiter();
                        // A state ordered at or before ShuttingDown means no frame will follow.
                        // The CancellationException carries the clock's close cause.
                        if (((RecomposerState) clock.state.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            Throwable cause = clock.closeCause;
                            CancellationException throwable = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            throwable.initCause(cause);
                            throw throwable;
                        }
                    }

                    // The awaiter is resumed outside the lock, and with no awaiter the call is a
                    // no-op.
                    if (awaiter != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ResumableEvent) awaiter).resume(unit);
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    ClasspathFileSystem classpath = (ClasspathFileSystem) this.capturedValue;
                    ClassLoader classLoader = classpath.classLoader;
                    is0 fileSystem = classpath.fileSystem;
                    // Resources named "" resolve to the class loader's root locations, one URL per
                    // root.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<URL> rootUrls = Collections.list(resources);
                    ArrayList<kotlin.Pair> directoryRoots = new ArrayList<>();
                    int rootCount = rootUrls.size();
                    int rootIndex = 0;
                    while (rootIndex < rootCount) {
                        URL url = rootUrls.get(rootIndex);
                        rootIndex++;
                        kotlin.Pair directoryRoot;
                        // Only file: URLs become directory roots paired with the main file system.
                        // Any other protocol is dropped here, and jar files are picked up through
                        // their manifests below.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = z72.SEPARATOR;
                            z72 directoryPath = PathFactory.get(new File(url.toURI()));
                            directoryRoot = new kotlin.Pair(fileSystem, directoryPath);
                        }
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }

                    // Each jar on the classpath shows up through its manifest URL.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    ArrayList<kotlin.Pair> jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        URL url = manifestUrls.get(manifestIndex);
                        manifestIndex++;
                        String urlString = url.toString();
                        kotlin.Pair jarRoot = null;
                        // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, index of
                        // "!") gives "file:/a/b.jar", which becomes the path of the jar file
                        // itself.
                        if (StringUtils2.startsWith(urlString, "jar:file:", false)) {
                            int separatorIndex = urlString.lastIndexOf("!");
                            if (separatorIndex != -1) {
                                String separator = z72.SEPARATOR;
                                z72 jarPath = PathFactory.get(new File(URI.create(urlString.substring(4, separatorIndex))));
                                ZipSource handle = fileSystem.open(jarPath);
                                nx3 zipFileSystem;
                                try {
                                    long size = handle.size();
                                    // 22 bytes is the fixed size of the end of central directory
                                    // record, so a smaller file cannot be a zip.
                                    long scanOffset = size - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // 65558 is 22 plus the largest 16-bit comment length, 65535,
                                    // so the scan never goes further back than a maximal comment
                                    // allows. For a 1000-byte file the scan runs from 978 down to
                                    // 0.
                                    long stopOffset = Math.max(size - 65558L, 0L);
                                    EocdRecord eocd = null;
                                    int commentLength = 0;

                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        // Each candidate offset gets a fresh buffer, which is
                                        // closed before the next step back.
                                        ZipBuffer tail = new ZipBuffer(handle.sourceAt(scanOffset));
                                        try {
                                            if (tail.readIntLe() == 101010256) {
                                                // The 16-bit fields are masked with 0xffff so that
                                                // they read as unsigned.
                                                int diskNumber = tail.readShortLe() & 0xffff;
                                                int centralDirectoryDisk = tail.readShortLe() & 0xffff;
                                                long entryCount = tail.readShortLe() & 0xffff;
                                                // The entry count on this disk must equal the total,
                                                // and both disk numbers must be 0. Anything else is
                                                // a multi-disk archive.
                                                if (entryCount != (tail.readShortLe() & 0xffff) || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size, which is
                                                // not used.
                                                tail.skip(4L);
                                                long centralDirectoryOffset = tail.readIntLe() & 0xffffffffL;
                                                commentLength = tail.readShortLe() & 0xffff;
                                                eocd = new EocdRecord(entryCount, centralDirectoryOffset, commentLength);
                                                // Consumes the comment so that a truncated comment
                                                // fails while reading this record.
                                                tail.consume(commentLength);
                                            }
                                        } catch (Throwable t) {
                                            tail.close();
                                            throw t;
                                        }
                                        tail.close();
                                        if (eocd != null) {
                                            break;
                                        }
                                        // Steps back one byte and tries again, failing once the
                                        // offset passes stopOffset.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    // A zip64 locator, if present, replaces the record's counts and offset
                                    long locatorOffset = scanOffset - 20L;
                                    // The zip64 locator is 20 bytes long and sits just before the
                                    // record, so it is only read when that offset is positive.
                                    if (locatorOffset > 0L) {
                                        ZipBuffer locator = new ZipBuffer(handle.sourceAt(locatorOffset));
                                        try {
                                            // Without the locator's signature, the 32-bit counts
                                            // and offset read from the record are kept.
                                            if (locator.readIntLe() == 117853008) {
                                                int locatorDisk = locator.readIntLe();
                                                long recordOffset = locator.readLongLe();
                                                // The locator must point to disk 0, and the total
                                                // disk count must be 1.
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipBuffer record = new ZipBuffer(handle.sourceAt(recordOffset));
                                                try {
                                                    int signature = record.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ay3.toHex(101075792) + " but was " + ay3.toHex(signature));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields.
                                                    record.skip(12L);
                                                    int diskNumber = record.readIntLe();
                                                    int centralDirectoryDisk = record.readIntLe();
                                                    long entryCount = record.readLongLe();
                                                    if (entryCount != record.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size.
                                                    record.skip(8L);
                                                    long centralDirectoryOffset = record.readLongLe();
                                                    // The comment length is carried over from the record
                                                    // found by the backward scan.
                                                    eocd = new EocdRecord(entryCount, centralDirectoryOffset, commentLength);
                                                } catch (Throwable t) {
                                                    try {
                                                        record.close();
                                                    } catch (Throwable closeError) {
                                                        // A failure while closing is attached as suppressed
                                                        // to the original error, which is then rethrown.
                                                        SharedHelpers.addSuppressedSafely(t, closeError);
                                                    }
                                                    throw t;
                                                }
                                                record.close();
                                            }
                                        } catch (Throwable t) {
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                SharedHelpers.addSuppressedSafely(t, closeError);
                                            }
                                            throw t;
                                        }
                                        locator.close();
                                    }

                                    ArrayList<SortableValue> zipEntries = new ArrayList<>();
                                    // eocd is non-null here because the scan loop only exits by
                                    // break after setting it, or by throwing.
                                    ZipBuffer directory = new ZipBuffer(handle.sourceAt(eocd.centralDirectoryOffset));
                                    try {
                                        long entryCount = eocd.entryCount;
                                        long entryIndex = 0L;
                                        while (entryIndex < entryCount) {
                                            SortableValue entry = ay3.readEntry(directory);
                                            // An entry whose local header would start at or after
                                            // the central directory is rejected.
                                            if (entry.offset >= eocd.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            z72 rootPath = ClasspathFileSystem.ROOT;
                                            // Only entries for which isNotClassFile returns true
                                            // are kept in the index.
                                            if (VehicleTrafficUtils.isNotClassFile(entry.path)) {
                                                zipEntries.add(entry);
                                            }
                                            entryIndex += 1L;
                                        }
                                    } catch (Throwable t) {
                                        try {
                                            directory.close();
                                        } catch (Throwable closeError) {
                                            SharedHelpers.addSuppressedSafely(t, closeError);
                                        }
                                        throw t;
                                    }
                                    directory.close();
                                    // The kept entries are turned into an insertion-ordered map,
                                    // which backs a zip file system for this jar.
                                    LinkedHashMap entryIndexMap = ay3.buildIndex(zipEntries);
                                    zipFileSystem = new nx3(jarPath, fileSystem, entryIndexMap);
                                } catch (Throwable failure) {
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable closeError) {
                                            SharedHelpers.addSuppressedSafely(failure, closeError);
                                        }
                                    }
                                    throw failure;
                                }
                                // On success, errors from closing the handle are ignored, while on
                                // failure they are attached as suppressed errors.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                z72 root = ClasspathFileSystem.ROOT;
                                // Each jar is exposed from the shared ROOT path of its own zip
                                // file system.
                                jarRoot = new kotlin.Pair(zipFileSystem, root);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }

                    // Merges the directory roots with the jar roots into the single result.
                    return CollectionsUtil.merge(directoryRoots, jarRoots);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and URISyntaxException from the classpath
            // scan leave invoke() unchanged, even though invoke() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
