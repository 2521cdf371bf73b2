package com.dream.pan3car

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From MainActivity: the profile's update check, and a newer release downloaded for the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun checkAndDownloadUpdate() = with(app) {
        startLoggedIn()
        // The stand-in offers the app's own build (1): the start's check stays silent, a manual one says so.
        click("我的")
        scrollTo("检查更新")
        click("检查更新")
        assertTrue(await { "当前已是最新版本" in it })
        click("知道了")
        server.latestVersionName = "1.1.0"
        server.latestVersionCode = 2
        click("检查更新")
        assertTrue(await { "发现新版本 1.1.0" in it })
        click("立即更新")
        // The package lands in the cache; without the install permission its settings page opens first.
        assertTrue(await { "需要安装权限" in it })
        assertTrue(java.io.File(activity.cacheDir, "updates/pan3-update-2.apk").exists())
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).nextStartedActivity.action)
    }
}
