/*
 * Wraps two Context operations: starting a foreground service and registering a broadcast
 * receiver. Registration either goes straight to the platform or, for a not-exported receiver with
 * no caller permission, first checks two things: that the app holds its own package-scoped
 * permission, and that any app-op tied to that permission is allowed. Failures are reported
 * through ErrorThrowers.throwRuntime.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.Process;

import java.util.Objects;

public abstract class ReceiverCompat2 {

    /**
     * Delegates directly to Context.startForegroundService and returns the component name it gives
     * back.
     */
    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                                String broadcastPermission, Handler handler, int flags) {
        // bit 4 asks for a receiver that is not exported
        final boolean export = (flags & 4) == 0;
        // only bit 1 is handed on to the platform
        final int explicitFlags = flags & 1;

        // For example, flags 5 asks for not exported and passes 1 on; with a null permission it
        // falls through to the checks below, while flags 1 registers here directly.
        if (export || broadcastPermission != null) {
            return context.registerReceiver(receiver, filter, broadcastPermission, handler, explicitFlags);
        }

        // a not-exported receiver is guarded by the app's own dynamic receiver permission
        final var permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

        final int self = Process.myPid();
        final int uid = Process.myUid();
        // Holds the package name, not a permission, and becomes the package whose app-op is
        // checked.
        final var fPermission = context.getPackageName();

        // Checked for this process's own pid and uid. If throwRuntime returns, the method returns
        // null and nothing is registered.
        if (context.checkPermission(permission, self, uid) == PackageManager.PERMISSION_DENIED) {
            ErrorThrowers.throwRuntime(
                    CommonUtils2.concatThree(
                            "Permission ",
                            permission,
                            " is required by your application to receive broadcasts, please add it to your manifest"
                    )
            );

            return null;
        }

        final String op = Logger2.permissionToOp(permission);

        // When no app-op is mapped to the permission, registration needs only the permission check
        // already passed.
        if (op == null) {
            return context.registerReceiver(receiver, filter, permission, handler);
        }

        var packageToCheck = fPermission;

        // Only when the context reports no package name does the first package listed for the uid
        // stand in; an empty or null list is reported like a missing permission.
        if ((packageToCheck == null)) {
            var packageNames = context.getPackageManager().getPackagesForUid(uid);

            if (packageNames == null || packageNames.length <= 0) {
                ErrorThrowers.throwRuntime(
                        CommonUtils2.concatThree(
                                "Permission ",
                                permission,
                                " is required by your application to receive broadcasts, please add it to your manifest"
                        )
                );

                return null;
            }

            packageToCheck = packageNames[0];
        }

        // for the app's own process the op is checked for the calling uid and then for the op package
        int mode;
        // uid was read from Process.myUid, so this branch depends on packageToCheck matching the
        // context's package name.
        if (Process.myUid() == uid && Objects.equals(context.getPackageName(), packageToCheck)) {
            final var appOps = AppOpsHelper.getAppOpsManager(context);

            mode = AppOpsHelper.opModeForUid(appOps, op, Binder.getCallingUid(), packageToCheck);

            if (mode == AppOpsManager.MODE_ALLOWED) {
                mode = AppOpsHelper.opModeForUid(appOps, op, uid, AppOpsHelper.getOpPackageName(context));
            }
        } else {
            mode = Logger2.opModeForPackage(Logger2.getSystemService(context, AppOpsManager.class), op, packageToCheck);
        }

        // Any mode other than MODE_ALLOWED ends in the same error report.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return context.registerReceiver(receiver, filter, permission, handler);
        }

        ErrorThrowers.throwRuntime(
                CommonUtils2.concatThree(
                        "Permission ",
                        permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"
                )
        );

        return null;
    }
}
