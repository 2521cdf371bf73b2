package unnamed;

import android.os.Build;

/** The platform's API level, as the stdlib's platform check reads it. */
public final class PlatformVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
