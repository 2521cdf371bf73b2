/*
 * Process-wide singleton that hashes a value and writes the result under the current key to any of
 * three targets chosen by flag bits: system settings, a file via FileStore, and shared
 * preferences. setKey must be called before writing, since every target uses that key. Calls on
 * the main thread move the work to a new thread; calls from other threads do the work inline while
 * holding the instance lock. WriteHandler lets a message carry a value in obj and the flags in
 * what, and routes both into the same persist path.
 */
package com.amap.api.col.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * Stores a value under a key in system settings, a file and shared preferences.
 */
public final class SettingsStore {
    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static SettingsStore instance;
    public static final String PREFS_NAME = StringCodec.decode("");
    private String key;
    /**
     * Application context, so the singleton does not hold on to an activity.
     */
    private final Context context;

    public static final class WriteHandler extends Handler {
        /**
         * Weak reference, so a pending handler does not keep the store reachable.
         */
        private final WeakReference<SettingsStore> owner;

        public WriteHandler(SettingsStore store) {
            owner = new WeakReference<SettingsStore>(store);
        }

        public WriteHandler(Looper looper, SettingsStore store) {
            super(looper);
            owner = new WeakReference<SettingsStore>(store);
        }

        @Override
        public final void handleMessage(Message msg) {
            SettingsStore store = owner.get();
            // Messages with no obj, or arriving after the store has been collected, are dropped;
            // obj must be a String.
            if (store != null && msg != null && msg.obj != null) {
                persist(store, (String) msg.obj, msg.what);
            }
        }
    }

    private SettingsStore(Context context) {
        this.context = context.getApplicationContext();
        // Handler() throws on a thread that has no looper, so such threads attach the handler to
        // the main looper instead.
        if (Looper.myLooper() == null) {
            new WriteHandler(Looper.getMainLooper(), this);
        } else {
            new WriteHandler(this);
        }
    }

    /**
     * Flag bit 1 writes system settings, bit 16 a file, bit 256 shared preferences.
     * On the main thread the work runs on a new thread.
     */
    private synchronized void persist(final String value, final int flag) {
        Looper mainLooper = Looper.getMainLooper();
        final Looper myLooper = Looper.myLooper();
        // Writes go to settings, file and preferences, so on the main thread they run on a new
        // thread; in that case the lock covers only starting the thread.
        if (mainLooper == myLooper) {
            (new Thread() {
                public final void run() {
                    // An empty hash skips all three targets.
                    String s = Hasher.hash(value);
                    if (!TextUtils.isEmpty(s)) {
                        if ((flag & 1) > 0) {
                            try {
                                // In this branch system settings are written only when the app may
                                // modify them; exceptions are swallowed so the file and
                                // preferences writes still happen.
                                if (Settings.System.canWrite(context)) {
                                    Settings.System.putString(context.getContentResolver(), key, s);
                                }
                            } catch (Exception ignore) {
                            }
                        }

                        if ((flag & 16) > 0) {
                            FileStore.save(context, key, s);
                        }

                        if ((flag & 256) > 0) {
                            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString(key, s);
                            // apply commits to disk asynchronously and does not report failure.
                            editor.apply();
                        }
                    }
                }
            }).start();
        } else {
            // Off the main thread the same steps run inline, without the canWrite check.
            String s = Hasher.hash(value);
            if (!TextUtils.isEmpty(s)) {
                if ((flag & 1) > 0) {
                    try {
                        Settings.System.putString(context.getContentResolver(), key, s);
                    } catch (Exception ignore) {
                    }
                }

                if ((flag & 16) > 0) {
                    FileStore.save(context, key, s);
                }

                if ((flag & 256) > 0) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(key, s);
                    editor.apply();
                }
            }
        }
    }

    public final void save(String value) {
        // 16 | 256 = 272, so this writes the file and shared preferences but not system settings.
        persist(value, 16 | 256);
    }

    public static String getKey(SettingsStore store) {
        return store.key;
    }

    public static void persist(SettingsStore store, String value, int flag) {
        store.persist(value, flag);
    }

    public static SettingsStore getInstance(Context context) {
        // Double-checked creation; the context passed on the first call is the one kept, and later
        // contexts are ignored.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }

        return instance;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public static Context getContext(SettingsStore store) {
        return store.context;
    }
}
