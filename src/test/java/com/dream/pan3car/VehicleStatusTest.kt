package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Vehicle tab's window and tire cards (CarStatusPanel), its location card with walking navigation (VehicleLocationContent), and cancelling a booked charge. */
@RunWith(RobolectricTestRunner::class)
class VehicleStatusTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /** Taps the first node whose label starts so (the cancel button carries the booked time). */
    private fun AppDriver.clickStarting(prefix: String) {
        var node = nodes().first { labels(it).any { label -> label.startsWith(prefix) } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun statusLocationAndCancelledBooking() = with(app) {
        val car = (server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server) as Map<*, *>)[AppDriver.VIN]!!
        val field = { name: String -> car.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        field("subscribed").setBoolean(car, true)
        // The stand-in car: the right front tire lower, the left rear window open.
        (field("info").get(car) as JsonObject).apply { addProperty("rfTirePresure", 238); addProperty("lrWindowOpen", 1) }
        startLoggedIn()
        assertTrue(await { "412" in it && "78%" in it })
        repeat(3) { await(10) { false }; for (l in listOf("稍后再说", "关闭")) if (l in texts()) click(l) }
        // The location card opens the location page: its card with the walking navigation and the locate action.
        scrollTo("人民大道200号")
        click("人民大道200号")
        assertTrue(await { "车辆位置" in it && "开启定位" in it && "31.2304°N, 121.4737°E" in it && "上海市黄浦区人民大道200号" in it })
        // Walking navigation hands the car's position to the map app.
        click("步行导航")
        val navigation = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", navigation.`package`)
        assertTrue(navigation.dataString!!.contains("31.2304"))
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(await { "鸣笛" in it })
        // The window tiles and the tires around the car, each in kPa.
        scrollTo("胎压状态")
        assertTrue(await { "开启" in it && "238" in it && "250" in it && "kPa" in it })
        // A charge booked from the charge assistant, then cancelled: the car gets the cancel and keeps no booking.
        click("充电")
        assertTrue(await { "充电助手" in it })
        click("充电助手")
        assertTrue(await { "预约充电" in it })
        click("预约充电")
        assertTrue(await { "保存预约" in it })
        click("保存预约")
        assertTrue(await { field("reservation").get(car) != null && it.any { t -> t.startsWith("取消预约充电") } })
        clickStarting("取消预约充电")
        assertTrue(await { "取消预约充电？" in it })
        click("取消预约")
        assertTrue(await { field("reservation").get(car) == null })
        assertEquals(1, (field("lastCommand").get(car) as JsonObject).get("operation").asInt)
        assertTrue(await { it.none { t -> t.startsWith("取消预约充电") } })
        assertNull(field("reservation").get(car))
    }
}
