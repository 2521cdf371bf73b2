/*
 * Wraps a platform View.AccessibilityDelegate, which is the shared default instance for every
 * object, and forwards node-provider, event and node-info calls to it. performAccessibilityAction
 * first lets the platform delegate try the action. It falls back only for the clickable-span
 * action when arguments are supplied. In that case it takes the span id from the bundle and looks
 * it up in a view tag of weak references. It clicks the span only if the span still appears in the
 * view's current accessibility text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.dream.pan3car.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate delegate = AccessibilityDelegateCompat.DEFAULT_DELEGATE;
    /**
     * Fields initialise in order, so the bridge is handed this instance after delegate is already
     * set.
     */
    public final DelegateBridge delegateBridge = new DelegateBridge(this);

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        // Returns null when the platform delegate supplies no provider, and otherwise wraps it.
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new AccessibilityNodeProviderCompat(accessibilityNodeProvider, 0);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The compat node is unwrapped so the platform delegate receives its underlying
        // AccessibilityNodeInfo.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.platform);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // A view with no registered actions tag is treated as having an empty list rather than
        // failing.
        List actions = (List) view.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        // Scans for a registered action with this id; the position found is not used.
        for (int index = 0; index < actions.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionCompat) actions.get(index)).action).getId() != i; index++) {}
        // The platform delegate always runs first, and the span fallback is considered only when
        // it returns false.
        boolean performed = this.delegate.performAccessibilityAction(view, i, bundle);
        if (!performed && i == R.id.accessibility_action_clickable_span && bundle != null) {
            // A bundle without the key yields -1, which matches only a span stored under -1.
            int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // The span is held weakly, so a collected span gives null here and the method
                // returns false.
                Reference reference = (WeakReference) sparseArray.get(spanId);
                if (reference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        // Fresh node info supplies the current text. The span is clicked only if
                        // equals matches one of its ClickableSpans, so a span removed from the
                        // text since registration does nothing.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans;
                        if (text instanceof Spanned) {
                            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            spans = null;
                        }
                        for (int index = 0; spans != null && index < spans.length; index++) {
                            if (clickableSpan.equals(spans[index])) {
                                clickableSpan.onClick(view);
                                return true;
                            }
                        }
                    }
                }
            }
            // Every failed lookup on the clickable-span path ends here with false.
            return false;
        }
        return performed;
    }
}
