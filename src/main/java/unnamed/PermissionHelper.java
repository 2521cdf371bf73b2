package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyService;

/** The digital key's permission check under the name the key page calls. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasRequiredPermissions(Context context) {
        return DigitalKeyService.hasNearbyDevicePermission(context);
    }
}
