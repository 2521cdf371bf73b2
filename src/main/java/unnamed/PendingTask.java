/*
 * Runnable that defers one of three actions, selected by kind. Kind 0 applies a typeface and style
 * to a TextView. Kind 1 delivers a held value to the ResultRegistry entry mapped to a request
 * code. Any other kind dispatches an intent carrying a SendIntentException to that registry.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.widget.TextView;

public final class PendingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * Builds a kind 0 task; index carries the typeface style.
     */
    public PendingTask(TextView textView, Typeface typeface, int style) {
        this.kind = 0;
        this.target = textView;
        this.payload = typeface;
        this.index = style;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.payload, this.index);
                return;
            case 1:
                ValueHolder2 mutableState = (ValueHolder2) this.target;
                ResultRegistry registry = (ResultRegistry) this.payload;
                Object value = mutableState.value;
                // The request code is first mapped to a registry key; with no key, nothing
                // happens.
                String str = (String) registry.requestCodeToKey.get(this.index);
                if (str != null) {
                    CallbackEntry registeredCallbackHolder = (CallbackEntry) registry.keyToCallback.get(str);
                    if (registeredCallbackHolder != null) {
                        ResultCallback callback = registeredCallbackHolder.callback;
                        // The callback runs only if the key was still in launchedKeys, and
                        // removing it there stops the same launch from being delivered twice.
                        if (registry.launchedKeys.remove(str)) {
                            callback.onResult(value);
                            return;
                        }
                        return;
                    }
                    // With no callback registered yet, the value is parked in parsedPendingResults
                    // under the key and any earlier pending result for it is dropped.
                    registry.pendingResults.remove(str);
                    registry.parsedPendingResults.put(str, value);
                    return;
                }
                return;
            default:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.target;
                ResultRegistry senderRegistry = (ResultRegistry) this.payload;
                // Dispatches result code 0 for the request code, with an intent whose extra holds
                // the exception.
                senderRegistry.dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
        }
    }

    /**
     * kind 1 selects result delivery; any value other than 0 or 1 selects exception dispatch.
     */
    public PendingTask(ResultRegistry registry, int requestCode, Object target, int kind) {
        this.kind = kind;
        this.payload = registry;
        this.index = requestCode;
        this.target = target;
    }
}
