/*
 * Checks that starting the application creates the message_notifications channel with high
 * importance and with its name and description taken from string resources. It also checks that
 * the push client has a registration ID. Running onCreate a second time must leave a channel the
 * user has changed untouched.
 */
package com.dream.pan3car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: its message channel, made once, and the push client's init. */
@RunWith(RobolectricTestRunner.class)
public class Pan3ApplicationTest {
    @Test
    public void startCreatesTheMessageChannelOnceAndInitsPush() {
        Pan3Application app = (Pan3Application) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel("message_notifications");
        assertEquals(app.getString(R.string.notification_channel_messages_name), channel.getName().toString());
        assertEquals(app.getString(R.string.notification_channel_messages_description), channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());

        // Creating a channel that already exists updates its description. If onCreate created the
        // channel again, this description would be reset to the resource text, and the check below
        // would fail.
        channel.setDescription("changed");
        manager.createNotificationChannel(channel);
        app.onCreate();
        assertEquals("changed", manager.getNotificationChannel("message_notifications").getDescription());
    }
}
