/*
 * Routes a view's window attach and detach events to one of several owners, chosen by the integer
 * kind fixed at construction, with the owner held as an untyped target that each branch casts.
 * Kind 0 pairs the two callbacks: accessibility and touch-exploration listeners are added on
 * attach and removed on detach. The other kinds act only on detach, removing a global layout
 * listener, disposing a composition, or cancelling a task. Kinds 1, 2 and the default branch also
 * unregister this listener, so it fires only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.dream.pan3car.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the branch in both callbacks, and the target must be of the type that branch casts
     * to or a ClassCastException follows. Any value outside 0 to 3 takes the default branch on
     * detach and does nothing on attach.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(
            Object target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachNoopA(View view) {}

    private final void onAttachNoopB(View view) {}

    private final void onAttachNoopC(View view) {}

    private final void onAttachNoopD(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 reacts to attach; every other kind ignores it.
        switch (this.kind) {
            case 0:
                ComposeAccessibilityHelper helper = (ComposeAccessibilityHelper) this.target;
                AccessibilityManager accessibilityManager = helper.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(helper.stateChangeListener);
                accessibilityManager.addTouchExplorationStateChangeListener(helper.touchExplorationListener);
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ComposeAccessibilityHelper helper = (ComposeAccessibilityHelper) target;
                // Any queued pendingCheck is dropped first, so it cannot run after the view has
                // left the window.
                helper.handler.removeCallbacks(helper.pendingCheck);
                AccessibilityManager accessibilityManager = helper.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(helper.stateChangeListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(helper.touchExplorationListener);
                return;
            case 1:
                CascadingPopup cascadingPopup = (CascadingPopup) target;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // An observer captured earlier may no longer be alive after the view tree
                    // changed, and removing a listener from a dead observer throws, so the view's
                    // current observer replaces it first.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.layoutListener);
                }
                // Unregistering here makes this a one-shot listener, so a later reattach will not
                // reach this code again.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                SimpleMenuPopup simpleMenuPopup = (SimpleMenuPopup) target;
                ViewTreeObserver viewTreeObserver2 = simpleMenuPopup.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    // This is the same refresh-then-remove step as kind 1, applied to the simple
                    // menu popup's observer.
                    if (!viewTreeObserver2.isAlive()) {
                        simpleMenuPopup.viewTreeObserver = view.getViewTreeObserver();
                    }
                    simpleMenuPopup.viewTreeObserver.removeGlobalOnLayoutListener(simpleMenuPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                ComposeHostView hostView = (ComposeHostView) target;
                // keep the composition while any ancestor is a pooling container
                Iterator it = SequenceUtils.generate(hostView.getParent(), ViewParentGetter.INSTANCE).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    // Parents that are not Views are skipped, because only Views carry tags.
                    if (viewParent instanceof View) {
                        View view2 = (View) viewParent;
                        Object tag = view2.getTag(R.id.is_pooling_container_tag);
                        Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                        // A missing or non-Boolean tag counts as false, so only an explicit true
                        // keeps the composition alive.
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                }
                // Reached only when no ancestor View is tagged as a pooling container.
                hostView.disposeComposition();
                return;
            default:
                // The listener removes itself before cancelling, and the task is cancelled with a
                // null cause.
                view.removeOnAttachStateChangeListener(this);
                ((ErrorHandlingTask) target).cancel(null);
                return;
        }
    }
}
