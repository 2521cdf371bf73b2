// Stand-in for the JPush (Aurora push) client SDK, which no package registry serves: only the
// members the app calls. init registers this device locally (the id the push server would hand
// out is made here once and kept) and tells the app's JPushMessageReceiver, as the SDK does.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;
    private static boolean connected;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).commit();
        }
        connected = true;
        app.sendBroadcast(new Intent(ACTION_RECEIVER_MESSAGE).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("registration_id", "");
    }

    public static boolean isPushStopped(Context context) {
        return !connected;
    }

    public static boolean getConnectionState(Context context) {
        return connected;
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && manager.areNotificationsEnabled() ? 1 : 0;
    }
}
