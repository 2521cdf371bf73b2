/*
 * Turns pointer, focus and key input into interaction events offered on a ChannelHolder, and
 * publishes click semantics for a node. A callback from the CallbackFactory is created either on
 * attach or, when no holder was supplied, lazily on the first focus, pointer or key event. While
 * enabled, that callback is delegated alongside a FocusableNode and a NavigationController. Held
 * confirm-key presses live in pressedKeys and the pending pointer interaction in stateValue and
 * scanRequest; disposeInteractions offers an event for each of them and clears them. updateState
 * reconciles new constructor arguments with this state, and onDetach undoes what onAttach and lazy
 * creation set up.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKeyNode extends BaseDelegatingNode implements PointerInputHandler, KeyEventHandler, FocusEventHandler, EventSink3, TraversableKeyNode {
    /**
     * Pending interaction that disposeInteractions reports as a DefaultOption before setting it
     * back to null.
     */
    public StateValue stateValue;
    public final FocusableNode focusableNode;
    public final NavigationController navigationController;
    /**
     * Confirm-key presses currently held, keyed by a KeyCodeMatcher of the key code; insertion
     * order is kept, so disposeInteractions reports them in press order.
     */
    public final LinkedHashMap pressedKeys;
    /**
     * True when no ChannelHolder was supplied but a factory exists; the callback is then created
     * on the first focus, pointer or key event instead of on attach.
     */
    public boolean deferCallback;
    /**
     * Center of the last pointer-input bounds, used as the position recorded for key presses.
     */
    public long centerPosition;
    /**
     * The holder the caller supplied, unlike channelHolder, which may be one created by
     * initializeCallback; when this is null, onDetach drops the current holder.
     */
    public ChannelHolder providedChannelHolder;

    public static final ServiceLocator DEFAULT_STATE = new ServiceLocator(23);
    /**
     * Every instance returns the shared DEFAULT_STATE from getKey, so all nodes of this class
     * report the same traversal key.
     */
    public final ServiceLocator key = DEFAULT_STATE;
    public CallbackFactory callbackFactory;
    public ChannelHolder channelHolder;
    public boolean enabled;
    public ClickRole role;
    public String label;
    public ContentProvider provider;
    public ScanRequest scanRequest;
    public ScopeHolder scopeHolder;
    /**
     * Delegate created by initializeCallback; null until then and again after detach or
     * recreation.
     */
    public BaseCallback callback;

    public AbstractKeyNode(ChannelHolder channelHolder, CallbackFactory callbackFactory, boolean z, String str, ClickRole clickRole, ContentProvider context) {
        this.channelHolder = channelHolder;
        this.callbackFactory = callbackFactory;
        this.enabled = z;
        this.label = str;
        this.role = clickRole;
        this.provider = context;
        this.focusableNode = new FocusableNode();
        this.navigationController = new NavigationController(this.channelHolder);
        this.pressedKeys = new LinkedHashMap();
        this.centerPosition = 0;
        // Assigns providedChannelHolder and decides deferral in the same expression: a null holder
        // with a non-null factory defers callback creation.
        this.deferCallback = (this.providedChannelHolder = this.channelHolder) == null && this.callbackFactory != null;
    }

    public void onConfigure(ContentScope scope) {}

    /**
     * Offers a DefaultOption for stateValue and for each held key, and a ScanResult2 for
     * scanRequest, only when a holder exists. The fields and the map are cleared even without a
     * holder, so no stale press survives a holder change or a disable.
     */
    public final void disposeInteractions() {
        ChannelHolder channelHolder = this.channelHolder;
        LinkedHashMap linkedHashMap = this.pressedKeys;
        if (channelHolder != null) {
            StateValue stateValue = this.stateValue;
            if (stateValue != null) {
                channelHolder.offer(new DefaultOption(stateValue));
            }
            ScanRequest scanRequest = this.scanRequest;
            if (scanRequest != null) {
                channelHolder.offer(new ScanResult2(scanRequest));
            }

            for (StateValue pressed : (Collection<StateValue>) linkedHashMap.values()) {
                channelHolder.offer(new DefaultOption(pressed));
            }
        }

        this.stateValue = null;
        this.scanRequest = null;
        linkedHashMap.clear();
    }

    /**
     * Does nothing once a callback exists or when there is no factory. Creating a holder here is
     * what lets a deferred node work without a supplied one; the navigation controller is rebound
     * to the holder before the callback is created and delegated.
     */
    public final void initializeCallback() {
        if (this.callback == null) {
            CallbackFactory callbackFactory = this.callbackFactory;
            if (callbackFactory != null) {
                ChannelHolder channelHolder = this.channelHolder;
                if (channelHolder == null) {
                    channelHolder = new ChannelHolder();
                    this.channelHolder = channelHolder;
                }
                this.navigationController.setBackCallback(channelHolder);
                BaseCallback created = callbackFactory.create(this.channelHolder);
                delegate(created);
                this.callback = created;
            }
        }
    }

    @Override
    public final void onPointerCancel() {
        ScanRequest scanRequest;
        ChannelHolder channelHolder = this.channelHolder;
        if (channelHolder != null && (scanRequest = this.scanRequest) != null) {
            channelHolder.offer(new ScanResult2(scanRequest));
        }

        this.scanRequest = null;
        ScopeHolder scopeHolder = this.scopeHolder;
        if (scopeHolder != null) {
            scopeHolder.cancelPointerInput();
        }

    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final void onAttach() {
        if (!this.deferCallback) {
            initializeCallback();
        }

        if (this.enabled) {
            delegate(this.focusableNode);
            delegate(this.navigationController);
        }

    }

    @Override
    public final void onDetach() {
        disposeInteractions();
        if (this.providedChannelHolder == null) {
            this.channelHolder = null;
        }

        BaseCallback baseCallback = this.callback;
        if (baseCallback != null) {
            undelegate(baseCallback);
        }

        this.callback = null;
    }

    @Override
    public final void onPointerEvent(FocusState pointerEvent) {
        boolean focused = pointerEvent.isFocused();
        if (focused) {
            initializeCallback();
        }

        if (this.enabled) {
            this.navigationController.setState(pointerEvent);
        }
    }

    @Override
    public final void onPointerInput(SearchResult pointerEvent, PointerPass pass, long bounds) {
        // Halves both packed 32-bit halves of the bounds to get the center point
        long center = bounds >> 33 << 32 | bounds << 32 >> 33 & 0xffffffffL;
        // For bounds packing 200 in the high half and 100 in the low half, the shifts give 100 and
        // 50, which are packed again here as the center.
        this.centerPosition = UiHelpers.packInts((int) (center >> 32), (int) (center & 0xffffffffL));
        initializeCallback();
        if (this.enabled && pass == PointerPass.Main) {
            int type = pointerEvent.type;
            if (type == 4) {
                UiHelpers.launchAsync(coroutineScope(), null, null, new HoverEventLambda(this, null, 0), 3);
            } else if (type == 5) {
                UiHelpers.launchAsync(coroutineScope(), null, null, new HoverEventLambda(this, null, 1), 3);
            }
        }
        ScopeHolder holder = this.scopeHolder;
        if (holder == null) {
            KeyServiceCoroutine block = new KeyServiceCoroutine(this, null, 2);
            SearchResult emptyEvent = PointerEventDefaults.emptyEvent;
            holder = new ScopeHolder(null, null, null, block);
            delegate(holder);
            this.scopeHolder = holder;
        }

        holder.handlePointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent event) {
        initializeCallback();
        boolean enabledNow = this.enabled;
        Map map = this.pressedKeys;
        if (enabledNow) {
            int marker = KeyEventTypes.marker;
            if (KeyEvents.getType(event) == 2) {
                int code = (int) (KeyEvents.getKey(event) >> 32);
                // D-pad center, enter and numpad enter
                if (code == 23 || code == 66 || code == 160) {
                    long keyDown = KeyCodeUtils.toKey(event.getKeyCode());
                    // The lookup relies on KeyCodeMatcher equality, because a new matcher is built
                    // for every event.
                    if (!map.containsKey(new KeyCodeMatcher(keyDown))) {
                        StateValue press = new StateValue(this.centerPosition);
                        long pressedKey = KeyCodeUtils.toKey(event.getKeyCode());
                        map.put(new KeyCodeMatcher(pressedKey), press);
                        if (this.channelHolder != null) {
                            UiHelpers.launchAsync(coroutineScope(), null, null, new PressEventLambda(this, press, null, 0), 3);
                        }
                        return true;
                    }
                    return false;
                }
            }
        }

        if (this.enabled) {
            int marker = KeyEventTypes.marker;
            if (KeyEvents.getType(event) == 1) {
                int code = (int) (KeyEvents.getKey(event) >> 32);
                if (code != 23 && code != 66 && code != 160) {
                    return false;
                }
                long keyUp = KeyCodeUtils.toKey(event.getKeyCode());
                StateValue released = (StateValue) map.remove(new KeyCodeMatcher(keyUp));
                if (released != null && this.channelHolder != null) {
                    UiHelpers.launchAsync(coroutineScope(), null, null, new PressEventLambda(this, released, null, 1), 3);
                }
                // Runs on every confirm-key type 1 event while enabled, whether or not a matching
                // press was recorded.
                this.provider.provide();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void applySemantics(ContentScope scope) {
        ClickRole clickRole = this.role;
        if (clickRole != null) {
            SemanticsHelpers.setRole(scope, clickRole.value);
        }

        String label = this.label;
        DispatchLambda2 action = new DispatchLambda2(this, 0);
        PropertyRef[] properties = SemanticsHelpers.properties;
        scope.set(SemanticsActionKeys.click, new SemanticsAction(label, action));
        if (this.enabled) {
            this.navigationController.populate(scope);
        } else {
            scope.set(SemanticsPropertyKeys.disabled, Unit.INSTANCE);
        }

        this.onConfigure(scope);
    }

    public abstract Object createChild(ScopeHolder scope, KeyServiceCoroutine continuation);

    /**
     * Applies new arguments. A changed supplied holder first reports held interactions against the
     * old holder and then switches; a changed holder or factory marks the callback for recreation.
     * Toggling enabled adds or removes the focus and navigation nodes, and disabling also reports
     * held interactions. Changes to enabled, label or role are each followed by
     * SharedHelpers.disposeAll.
     */
    public final void updateState(ChannelHolder channelHolder, CallbackFactory callbackFactory, boolean z, String str,
                                  ClickRole clickRole, ContentProvider context) {
        int recreate;
        if (!Intrinsics.areEqual(this.providedChannelHolder, channelHolder)) {
            this.disposeInteractions();
            this.providedChannelHolder = channelHolder;
            this.channelHolder = channelHolder;
            recreate = 1;
        } else {
            recreate = 0;
        }
        if (!Intrinsics.areEqual(this.callbackFactory, callbackFactory)) {
            this.callbackFactory = callbackFactory;
            recreate = 1;
        }

        if (this.enabled != z) {
            if (z) {
                delegate(this.focusableNode);
                delegate(this.navigationController);
            } else {
                undelegate(this.focusableNode);
                undelegate(this.navigationController);
                this.disposeInteractions();
            }

            SharedHelpers.disposeAll(this);
            this.enabled = z;
        }

        if (!Intrinsics.areEqual(this.label, str)) {
            this.label = str;
            SharedHelpers.disposeAll(this);
        }

        if (!Intrinsics.areEqual(this.role, clickRole)) {
            this.role = clickRole;
            SharedHelpers.disposeAll(this);
        }

        this.provider = context;
        // Same deferral rule as in the constructor, recomputed from the possibly new holder and
        // factory.
        boolean lazy = this.providedChannelHolder == null && this.callbackFactory != null;
        if (this.deferCallback != lazy) {
            this.deferCallback = lazy;
            // No longer created lazily and not created yet: create it now
            if (!lazy && this.callback == null) {
                recreate = 1;
            }
        }

        if (recreate != 0) {
            BaseCallback current = this.callback;
            // A deferred node with no callback yet stays deferred; otherwise the old callback is
            // removed and a new one is built from the current factory and holder.
            if (current != null || !this.deferCallback) {
                if (current != null) {
                    undelegate(current);
                }

                this.callback = null;
                this.initializeCallback();
            }
        }

        // Rebinds even when nothing changed, so the navigation controller follows whatever holder
        // is current now.
        this.navigationController.setBackCallback(this.channelHolder);
    }
}
