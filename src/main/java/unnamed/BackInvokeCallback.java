/*
 * Routes a platform back-gesture callback to one of two actions, chosen by an int tag given at
 * construction. Kinds 0 to 2 call provide() on a ContentProvider target, and any other kind runs
 * the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        // Only kind 0 checks for a null target; kinds 1 and 2 cast and call directly, so a null
        // target throws there.
        switch (i) {
            case 0:
                ContentProvider contentProvider = (ContentProvider) obj;
                if (contentProvider != null) {
                    contentProvider.provide();
                }
                break;
            case 1:
                ((ContentProvider) obj).provide();
                break;
            case 2:
                ((ContentProvider) obj).provide();
                break;
            default:
                ((Runnable) obj).run();
                break;
        }
    }
}
