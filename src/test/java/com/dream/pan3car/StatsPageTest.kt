package com.dream.pan3car

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trip statistics page (ScreenContent): totals and the range achievement rates of the stand-in's three trips. */
@RunWith(RobolectricTestRunner::class)
class StatsPageTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun tripStatisticsShowAchievementRates() = with(app) {
        // Pays the VIN's subscription, as only a test may.
        server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server).let { (it as Map<*, *>)[AppDriver.VIN]!! }
            .let { car -> car.javaClass.getDeclaredField("subscribed").apply { isAccessible = true }.setBoolean(car, true) }
        startLoggedIn()
        click("行程")
        assertTrue(await { "统计" in it })
        click("统计")
        assertTrue(texts().toString(), await { "58.5 km" in it && "最长行程" in it })
        // 18.5, 19.5 and 20.5 km over 25 km of range each: 74 %, 78 % and 82 %.
        scrollTo("平均达成率 78%")
        assertTrue(texts().toString(), "最高达成率 82%" in texts() && "最低达成率 74%" in texts())
    }
}
