/*
 * Fetches this app's own PackageInfo with no flags, using the PackageInfoFlags overload available
 * from API level 33. NameNotFoundException propagates to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    public static PackageInfo currentPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
