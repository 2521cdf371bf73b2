package com.dream.pan3car

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab from MainActivity: subscription, the head unit's data plan, preferences and the maintenance sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun profileTab() = with(app) {
        startLoggedIn()
        click("我的")
        assertTrue(await { "同步订阅" in it })
        // The stand-in never sells: a sync answers unpaid.
        click("同步订阅")
        assertTrue(await { "未开通" in it && "订阅状态已同步" in it })
        scrollTo("车机流量")
        assertTrue(await { "已用 1536 MB" in it && "车机流量使用进度，已使用百分之25" in it })
    }
}
