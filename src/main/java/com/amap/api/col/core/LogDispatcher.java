/*
 * Sends log text to an uploader and to registered callbacks. init reads the upload switches from
 * preferences, configures the shared uploader and keeps the app id. record and recordEncoded wrap
 * each message as JSON with a "content" field and queue it through different entry builders. They
 * then pass the raw text and the current time to every callback. Calls made before init use an
 * empty app id.
 */
package com.amap.api.col.core;

import android.content.Context;

import com.amap.api.location.ILogCallback;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.SPUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class LogDispatcher {
    public static final int DEFAULT_LEVEL;
    private static String appId = "";
    private static final List<ILogCallback> callbacks;

    static {
        DEFAULT_LEVEL = 0;
        callbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * A callback already registered is ignored. Copy-on-write allows adding or removing while a
     * record call iterates.
     */
    public static void addCallback(ILogCallback iLogCallback) {
        List<ILogCallback> list = callbacks;
        if (list.contains(iLogCallback)) {
            return;
        }
        list.add(iLogCallback);
    }

    /**
     * Any failure is printed and swallowed, leaving appId as it was.
     */
    public static void init(Context context) {
        try {
            boolean prefsBoolean = SPUtil.getPrefsBoolean(context, "pref", "exception", false);
            boolean prefsBoolean2 = SPUtil.getPrefsBoolean(context, "pref", "igu", false);
            boolean prefsBoolean3 = SPUtil.getPrefsBoolean(context, "pref", "iw", false);
            boolean prefsBoolean4 = SPUtil.getPrefsBoolean(context, "pref", "iu", false);
            SPUtil.getPrefsBoolean(context, "pref", "fu", false);
            LogUploader.getInstance(CoreUtil.getSDKInfo()).init(context);
            LogUploader.getInstance(CoreUtil.getSDKInfo()).setSwitches(prefsBoolean, prefsBoolean2, prefsBoolean3, prefsBoolean4, null);
            appId = DeviceInfo.getAppId(context);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The entry is queued before callbacks run. A throw from one callback ends the loop, so later
     * callbacks miss that message.
     */
    public static void record(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("content", str);
            LogUploader.getInstance(CoreUtil.getSDKInfo()).add(LogEntryFactory.buildEntry(appId, jSONObject.toString()));
            Iterator<ILogCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                ILogCallback next = it.next();
                if (next != null) {
                    next.onLogCallback(str, System.currentTimeMillis());
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void recordEncoded(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("content", str);
            LogUploader.getInstance(CoreUtil.getSDKInfo()).add(LogEntryFactory.buildEncodedEntry(appId, jSONObject.toString()));
            Iterator<ILogCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                ILogCallback next = it.next();
                if (next != null) {
                    next.onLogCallback(str, System.currentTimeMillis());
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void removeCallback(ILogCallback iLogCallback) {
        callbacks.remove(iLogCallback);
    }
}
