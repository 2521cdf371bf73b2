package com.dream.pan3car

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's maintenance first setup and the support section's notification settings row, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun profilePages() = with(app) {
        startLoggedIn()
        click("我的")
        // No baseline kept yet: the maintenance sheet opens the two-step first setup.
        scrollTo("车辆保养")
        click("车辆保养")
        assertTrue(await { "首次设置" in it && "设置保养提醒" in it })
        type("购车或交付日期", "2025-06-01")
        click("以前做过保养")
        click("下一步")
        assertTrue(await { "补充保养资料" in it })
        // Step 1 kept the delivery date (2025-06-01, 1748… in epoch milliseconds) and the baseline.
        assertTrue(car("settings").toString().contains("1748"))
        assertTrue(car("calibrations").toString().contains("maintenance_initial_setup:existing_vehicle"))
        // A negative mileage is refused and the setup stays open.
        type("最近一次保养时里程（可不填）", "-5")
        click("已更换")
        click("保存并完成")
        assertTrue(await { "最近一次保养时里程请输入不小于 0 的数字。" in it })
        type("最近一次保养时里程（可不填）", "8000")
        click("保存并完成")
        // Step 2 kept the last service as the setup's history record, and the setup closed.
        assertTrue(await { "首次设置" !in it && "补充保养资料" !in it })
        assertTrue(car("events").toString().contains("maintenance_initial_history:v1"))
        // The reminder settings, saved as they open, keep the car's condition the setup chose (its baseline gave way to the history record).
        scrollTo("设置")
        click("设置")
        assertTrue(await { "保养提醒" in it && "保存" in it })
        click("保存")
        // They close once every part is saved.
        assertTrue(await { "保存" !in it })
        assertTrue(await { "设置流程记录：以前做过保养" in car("calibrations").toString() })
        // They keep each part's state the setup chose too: 空调滤芯, 已更换, which only the history record holds, is saved as changed.
        assertTrue("设置流程记录：以前换过" in car("calibrations").toString())
        // The supplementary history form opens in the app's colours.
        scrollTo("补充")
        click("补充")
        assertTrue(await { "补充资料" in it && "保存" in it })
        click("Close sheet")
        click("返回")
        // Notification settings: with no settings page on the phone the app says so, else it opens the channel's page.
        scrollTo("通知设置")
        click("通知设置")
        assertTrue(await { "无法打开通知设置" in it })
        val settings = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "ChannelNotificationSettings" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS"), settings)
        click("通知设置")
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS message_notifications", opened.action + " " + opened.getStringExtra("android.provider.extra.CHANNEL_ID"))
    }

    /** A field of the stand-in's car for the account's VIN. */
    private fun car(field: String): Any? {
        val cars = app.server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(app.server) as Map<*, *>
        val car = cars[AppDriver.VIN]!!
        return car.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(car)
    }
}
