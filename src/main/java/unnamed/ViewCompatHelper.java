/*
 * Routes content receiving, accessibility delegates and tooltips for views. On API 31 and up,
 * content MIME types and receiving go through ReceiveContentCompat31. Older versions read a
 * listener and MIME types from view tags and send leftover content to a fallback receiver. Tooltip
 * views are tracked in one shared listener, registered for attach-state and global-layout events.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.dream.pan3car.R;

public abstract class ViewCompatHelper {

    public static final PassThroughContentReceiver fallbackReceiver = new PassThroughContentReceiver();
    public static final TooltipListener tooltipListener = new TooltipListener();

    public static String[] getReceiveContentMimeTypes(ContentHost contentHost) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ReceiveContentCompat31.getMimeTypes(contentHost);
        }
        return (String[]) contentHost.getTag(R.id.tag_on_receive_content_mime_types);
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("ViewCompat", 3)) {
            Log.d("ViewCompat", "performReceiveContent: " + payload + ", view=" + view.getClass().getSimpleName() + "[" + view.getId() + "]");
        }

        if (Build.VERSION.SDK_INT >= 31) {
            return ReceiveContentCompat31.performReceiveContent(view, payload);
        }

        ContentListener listener = (ContentListener) view.getTag(R.id.tag_on_receive_content_listener);
        // A view that implements ContentReceiver handles content itself; otherwise the shared
        // pass-through receiver is used.
        ContentReceiver fallback = (view instanceof ContentReceiver) ? (ContentReceiver) view : fallbackReceiver;

        if (listener == null) {
            return fallback.onReceiveContent(payload);
        }

        // The listener may consume all of the content; whatever remains goes to the receiver.
        ContentPayload remainingContent = ((ContentListenerAdapter) listener).receive(view, payload);
        // A null remainder is returned as is, without calling the fallback.
        if (remainingContent == null) {
            return null;
        }
        return fallback.onReceiveContent(remainingContent);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // With a null delegate, a view whose resolved delegate is a DelegateMarker gets a fresh
        // AccessibilityDelegateCompat instead of none.
        if (accessibilityDelegateCompat == null && (DelegateResolver.resolve(view) instanceof DelegateMarker)) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }

        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }

        View.AccessibilityDelegate delegateBridge = accessibilityDelegateCompat == null ? null : accessibilityDelegateCompat.bridge;
        view.setAccessibilityDelegate(delegateBridge);
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        TooltipHelper.setTooltip(view, charSequence);
        TooltipListener listener = tooltipListener;
        if (charSequence != null) {
            // Records whether the view is shown now; a window visibility of 0 is View.VISIBLE.
            listener.tooltips.put(view, view.isShown() && view.getWindowVisibility() == 0);
            view.addOnAttachStateChangeListener(listener);
            if (view.isAttachedToWindow()) {
                // A view that is not attached yet gets only the attach-state listener here.
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return;
            }
            return;
        }
        // Clearing the text removes the view from the map and unregisters it from both listeners.
        listener.tooltips.remove(view);
        view.removeOnAttachStateChangeListener(listener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
