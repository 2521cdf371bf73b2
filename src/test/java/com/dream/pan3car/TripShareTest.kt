package com.dream.pan3car

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A trip's detail with its chart, and its route shared as a poster through the share sheet. The poster is a picture
 * of Compose sections with icons, which Robolectric draws only in its native graphics mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripShareTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    private fun see(check: (List<String>) -> Boolean) = assertTrue(app.texts().toString(), app.await(check = check))

    /** Taps the top bar's share button and returns the poster's name and picture once the share sheet opens with it. */
    private fun sharePoster(): Pair<String, Bitmap> = with(app) {
        click("分享")
        // The activity's earlier starts (the permission request) go before the share sheet.
        var shared: Intent? = null
        assertTrue(await { shared = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; shared != null })
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The provider serves the poster from the cache's shared folder.
        val poster = java.io.File(activity.cacheDir, "shared/" + image.lastPathSegment)
        assertTrue(image.toString(), image.authority == "com.dream.pan3car.fileprovider" && poster.length() > 0)
        val bytes = poster.readBytes()
        return poster.name to BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun Bitmap.colors(): Set<Int> = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.toSet()

    @Test
    fun shareTripRoutePoster() = with(app) {
        server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server)
            .let { (it as Map<*, *>)[AppDriver.VIN]!! }.let { car -> car.javaClass.getDeclaredField("subscribed").apply { isAccessible = true }.setBoolean(car, true) }
        startLoggedIn()
        click("行程")
        see { "续航达成" in it }
        click("续航达成")
        see { "已加载 5 个过程点" in it && "行程概览" in it && "已绘制 5 个轨迹点" in it }
        // The sheet's power curve draws the trip's readings (no empty state).
        scrollTo("行驶功率")
        see { "暂无功率曲线" !in it }
        // The poster is drawn by the detail's own sections: the figures and the power curve in their accent (0xFF5AC8FA).
        val (route, poster) = sharePoster()
        assertTrue(route.contains("pan3-trip-route-") && 0xFF5AC8FA.toInt() in poster.colors())
        // A charge's detail shares its poster the same way.
        click("返回")
        see { "充电" in it }
        click("充电")
        see { "从 40% 开始" in it }
        click("从 40% 开始")
        see { "已加载 3 个过程点" in it }
        assertTrue(sharePoster().first.contains("pan3-charge-detail-"))
    }
}
