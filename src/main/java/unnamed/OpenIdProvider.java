/*
 * Reads an anonymous device ID from an external ID service app. The first call on a provider
 * probes whether that app is installed and stores the result in static flags on
 * ColorSpaceConverter, which later calls reuse. When the service is supported, it binds through
 * the shared OpenIdHelper, waits up to three seconds for a connection, and reads the ID. Binding
 * or read failures return an empty string; an unsupported service returns null. In the supported
 * path, a call on the main thread throws IllegalStateException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.RemoteException;

public final class OpenIdProvider implements IdProvider {
    /**
     * Per-instance flag: each provider object probes once, but the results it writes are static
     * and shared by all providers.
     */
    public boolean initialized;

    @Override
    public final String getOaid(Context context) {
        // A null context returns null before any probing happens.
        if (context == null) {
            return null;
        }
        if (!initialized) {
            OpenIdHelper helper = OpenIdHolder.instance;
            Context appContext = context.getApplicationContext();
            helper.getClass();
            boolean supported = false;
            try {
                // Check whether the ID service is installed
                PackageInfo info = appContext.getPackageManager()
                        .getPackageInfo("com.heytap.openid", 0);
                // Any installed version code of 1 or higher counts as supported; a missing package
                // leaves supported false.
                if (info != null && info.getLongVersionCode() >= 1) {
                    supported = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Remember ID service capability
            ColorSpaceConverter.openIdSupported = supported;
            // Mark the SDK as initialized
            ColorSpaceConverter.initialized = true;
            // Avoid to enter this branch again, so, this is just a initial check
            initialized = true;
        }
        // Report an error if the SDK is not initialized
        if (!ColorSpaceConverter.initialized) {
            ErrorThrowers.throwRuntime("SDK Need Init First!");
            return null;
        }
        // Try get ID only when ID service is supported
        if (ColorSpaceConverter.openIdSupported) {
            if (ColorSpaceConverter.initialized) {
                OpenIdHelper helper = OpenIdHolder.instance;
                Context appContext = context.getApplicationContext();
                String id;
                // Locking the shared helper serializes binding and reading across threads, so at
                // most one caller binds at a time.
                synchronized (helper) {
                    // Do not run in UI thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot run on MainThread");
                    }

                    // A non-null service from an earlier bind is reused, and the ID is read
                    // without binding again.
                    if (helper.service == null) {
                        // Bind the ID service and wait briefly for the connection
                        Intent serviceIntent = new Intent();
                        serviceIntent.setComponent(new ComponentName(
                                "com.heytap.openid",
                                "com.heytap.openid.IdentifyService"
                        ));
                        serviceIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");

                        // If bindService returns false, the wait is skipped and the service check
                        // below decides the result.
                        boolean bound = appContext.bindService(serviceIntent, helper.connection, Context.BIND_AUTO_CREATE);

                        if (bound) {
                            synchronized (helper.lock) {
                                try {
                                    // Waits at most 3000 ms on helper.lock. After a timeout or
                                    // interrupt, the code below checks service again and falls
                                    // back to an empty ID if it is still null.
                                    helper.lock.wait(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (helper.service != null) {
                            try {
                                id = helper.readId(appContext);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                // A remote failure yields an empty string rather than null, so
                                // callers can tell a supported but unreadable ID from an
                                // unsupported service.
                                id = "";
                            }
                        } else {
                            id = "";
                        }
                    } else {
                        try {
                            id = helper.readId(appContext);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            id = "";
                        }
                    }
                }
                return id;
            } else {
                ErrorThrowers.throwRuntime("SDK Need Init First!");
            }
        }
        // Fallback
        return null;
    }
}
