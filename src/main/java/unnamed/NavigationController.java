/*
 * Reacts to focus changes by coordinating three delegates: one sends focus tokens to a channel,
 * one pins content while focused, and one tells a bounds observer where the focused layout is.
 * setState derives a focused flag from the new state, updates each delegate in turn and then
 * stores the state. populate exposes that flag and a focus request action in semantics.
 * setBackCallback swaps the channel and closes any token still open on the old one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationController extends CompositeNode implements StateListenerNode, EventSink3, LayoutAwareNode, FocusableNode {
    public final SuspendActionNode backHandler;
    public final FocusPinNode focusHandler;
    public final FocusBoundsNode scrollHandler;
    public ViewState state;

    @Override
    public final void setState(ViewState state) {
        boolean focused;
        // Repeating the current state is a no-op, so tokens and pins are not reissued.
        if (Intrinsics.areEqual(this.state, state)) {
            return;
        }
        PinHandle pinHandle = null;
        // An active state launches a coroutine in the node's scope and counts as focused.
        if (state.isActive()) {
            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, null, 7));
            focused = true;
        } else {
            focused = false;
        }
        // The node is invalidated only while it is attached.
        if (isAttached) {
            SharedHelpers.invalidate(this);
        }
        SuspendActionNode suspendActionNode = this.backHandler;
        ChannelHolder channelHolder = suspendActionNode.action;
        // With no channel, no tokens are sent and scope is left as it is.
        if (channelHolder != null) {
            FocusToken focusToken = suspendActionNode.scope;
            if (focused) {
                // A token that is still open is closed by sending an ItemHolder wrapping it, and
                // only then is a fresh token sent and stored, so at most one token is open at a
                // time.
                if (focusToken != null) {
                    suspendActionNode.launchOrRun(channelHolder, new ItemHolder(focusToken));
                    suspendActionNode.scope = null;
                }
                FocusToken newToken = new FocusToken();
                suspendActionNode.launchOrRun(channelHolder, newToken);
                suspendActionNode.scope = newToken;
            } else if (focusToken != null) {
                suspendActionNode.launchOrRun(channelHolder, new ItemHolder(focusToken));
                suspendActionNode.scope = null;
            }
        }
        FocusBoundsNode focusBoundsNode = this.scrollHandler;
        // The observer is notified only when the focus flag actually changes.
        if (focused != focusBoundsNode.hasFocus) {
            if (!focused) {
                // Losing focus reports null coordinates to the observer.
                BoundsObserver observer = focusBoundsNode.findObserver();
                if (observer != null) {
                    observer.updatePosition(null);
                }
            } else {
                Coordinator coordinator = focusBoundsNode.layoutCoordinates;
                // Gaining focus reports the coordinates only when they exist and their node is
                // attached.
                if (coordinator != null && coordinator.getNode().isAttached) {
                    BoundsObserver attachedObserver = focusBoundsNode.findObserver();
                    if (attachedObserver != null) {
                        attachedObserver.updatePosition(focusBoundsNode.layoutCoordinates);
                    }
                }
            }
            focusBoundsNode.hasFocus = focused;
        }
        FocusPinNode focusPinNode = this.focusHandler;
        if (focused) {
            focusPinNode.getClass();
            SerializableHolder serializableHolder = new SerializableHolder();
            // Reads the pin handle under read observation and collects it into the holder.
            NodeObservers.observeReads(focusPinNode, new CallbackBlock(10, serializableHolder, focusPinNode));
            PinHandle observed = (PinHandle) serializableHolder.value;
            if (observed != null) {
                // The new handle is acquired before the old one is released, so when both are the
                // same handle it is never let go in between.
                observed.acquire();
                pinHandle = observed;
            }
            PinHandle previousPin = focusPinNode.pinHandle;
            if (previousPin != null) {
                previousPin.release();
            }
            focusPinNode.pinHandle = pinHandle;
        } else {
            PinHandle current = focusPinNode.pinHandle;
            if (current != null) {
                current.release();
            }
            focusPinNode.pinHandle = null;
        }
        // Both branches leave isFocused matching the flag, and the state is stored only after all
        // delegates have been updated.
        focusPinNode.isFocused = focused;
        this.state = state;
    }

    public final void setBackCallback(ChannelHolder channelHolder) {
        SuspendActionNode suspendActionNode = this.backHandler;
        // Setting the same channel again keeps the current token open.
        if (Intrinsics.areEqual(suspendActionNode.action, channelHolder)) {
            return;
        }
        ChannelHolder previous = suspendActionNode.action;
        if (previous != null) {
            FocusToken focusToken = suspendActionNode.scope;
            if (focusToken != null) {
                // The open token is closed on the old channel, not on the new one.
                previous.offer(new ItemHolder(focusToken));
            }
        }
        suspendActionNode.scope = null;
        suspendActionNode.action = channelHolder;
    }

    @Override
    public final void onLayout(Coordinator coordinator) {
        // Layout coordinates go to the bounds delegate so that a later focus gain can report them.
        this.scrollHandler.updateCoordinates(coordinator);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void populate(ContentScope contentScope) {
        ViewState viewState = this.state;
        boolean focused = false;
        // A null or inactive state counts as not focused.
        if (viewState != null && viewState.isActive()) {
            focused = true;
        }
        SemanticsKey semanticsKey = SemanticsKeys.FOCUSED;
        PropertyRef[] propertyRefs = SemanticsProperties.properties;
        PropertyRef propertyRef = propertyRefs[4];
        Boolean valueOf = Boolean.valueOf(focused);
        semanticsKey.getClass();
        contentScope.set(semanticsKey, valueOf);
        // A lambda bound to this node handles the focus request action.
        contentScope.set(SemanticsActions.REQUEST_FOCUS, new LabeledAction(null, new DispatchLambda2(this, 12)));
    }

    public NavigationController(ChannelHolder channelHolder) {
        // Delegates are created and added in this order, and the channel is set before the first
        // one is added.
        SuspendActionNode suspendActionNode = new SuspendActionNode();
        suspendActionNode.action = channelHolder;
        addDelegate(suspendActionNode);
        this.backHandler = suspendActionNode;
        FocusPinNode focusPinNode = new FocusPinNode();
        addDelegate(focusPinNode);
        this.focusHandler = focusPinNode;
        FocusBoundsNode focusBoundsNode = new FocusBoundsNode();
        addDelegate(focusBoundsNode);
        this.scrollHandler = focusBoundsNode;
        addDelegate(new FocusTargetNode());
    }
}
