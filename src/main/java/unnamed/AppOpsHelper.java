/*
 * Static helpers over the platform AppOpsManager: one fetches the service from a Context, one
 * checks an operation's mode for a uid and package without throwing, and one reads the context's
 * op package name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManagerCompat's API 29 calls (package-private in androidx.core), as ReceiverCompat2 names them. */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int opModeForUid(AppOpsManager appOps, String op, int uid, String packageName) {
        // When there is no service, the check returns MODE_IGNORED instead of calling through a
        // null reference.
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
