/*
 * At process start, registers the message notification channel and then starts the JPush SDK. The
 * channel is created only when the notification service resolves to a NotificationManager and the
 * channel does not exist yet, so its sound, vibration and light settings are fixed at first
 * creation. JPush debug mode comes from the application info flags and is set before init. A log
 * line then records the push state reported by PushRegistrationHelper.
 */
package com.dream.pan3car;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import unnamed.PushRegistrationHelper;

public final class Pan3Application extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // The service is looked up by name and cast only after a type check, so an unexpected
        // result skips channel setup rather than throwing.
        Object object = this.getSystemService("notification");
        NotificationManager manager;
        if (object instanceof NotificationManager) {
            manager = (NotificationManager) object;
        } else {
            manager = null;
        }
        if (manager != null) {
            // Create the message channel once; later starts keep the existing one.
            if (manager.getNotificationChannel("message_notifications") == null) {
                Uri uri = RingtoneManager.getDefaultUri(2);
                AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(5).setContentType(4).build();
                // The channel name and description come from string resources, so they follow the
                // device locale at creation time.
                NotificationChannel channel = new NotificationChannel("message_notifications", this.getString(R.string.notification_channel_messages_name), 4);
                channel.setDescription(this.getString(R.string.notification_channel_messages_description));
                channel.enableVibration(true);
                channel.enableLights(true);
                channel.setSound(uri, audioAttributes);
                manager.createNotificationChannel(channel);
            }
        }

        // The debug mode must be set before init so the SDK starts with the chosen logging level.
        boolean isDebuggable = (this.getApplicationInfo().flags & 2) != 0;
        JPushInterface.setDebugMode(isDebuggable);
        JPushInterface.init(this);
        Log.d("Pan3PushRegistration", "JPush init called: debug=" + isDebuggable + "; " + PushRegistrationHelper.describePushState(this));
    }
}
