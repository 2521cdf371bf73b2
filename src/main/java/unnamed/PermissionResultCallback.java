package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the notification permission request made at start (kind 1): nothing follows from it,
 * notifications simply show once the grant is given.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
