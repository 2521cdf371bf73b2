package com.dream.pan3car

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The statistics pages (ScreenContent): totals, the energy card, range achievement rates and recent records of the
 * stand-in's three trips, shared as a poster; the charge sessions' highlights in rows of two. Records and highlights
 * open their details.
 */
@RunWith(RobolectricTestRunner::class)
class StatsPageTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun tripStatisticsShowAchievementRates() = with(app) {
        // Pays the VIN's subscription, as only a test may.
        val car = server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server).let { (it as Map<*, *>)[AppDriver.VIN]!! }
        car.javaClass.getDeclaredField("subscribed").apply { isAccessible = true }.setBoolean(car, true)
        // The oldest charge (the stand-in's first) charged 9.2 kWh; the later ones charged 13.4 kWh each.
        (car.javaClass.getDeclaredField("charges").apply { isAccessible = true }.get(car) as JsonArray)[0].asJsonObject.addProperty("charged_energy_kwh", 9.2)
        startLoggedIn()
        click("行程")
        assertTrue(await { "统计" in it })
        click("统计")
        assertTrue(texts().toString(), await { "最长行程" in it && "最高速度" in it })
        scrollTo("58.5 km")
        // The charts: the three trips' distances, oldest first, and their energy use per 100 km (the stand-in's
        // 2.4, 2.61 and 2.83 kWh over 18.5, 19.5 and 20.5 km).
        scrollTo("最近行程里程")
        assertTrue(texts().toString(), await { it.containsAll(listOf("18.5", "19.5", "20.5")) })
        // The energy card: the distance-weighted average (7.84 kWh over 58.5 km), the lowest and highest trip, and the
        // recent trips with theirs; a tap on one opens its detail.
        scrollTo("能耗表现")
        assertTrue(texts().toString(), "平均 13.4 kWh/100km" in texts() && texts().containsAll(listOf("平均", "13.4", "最低", "13.0", "最高", "13.8")))
        scrollTo("13.0 kWh/100km")
        assertTrue(texts().toString(), texts().containsAll(listOf("13.8 kWh/100km", "13.4 kWh/100km")))
        // The oldest trip (13.0) ends where the stand-in's first trip does.
        click("13.0 kWh/100km")
        assertTrue(texts().toString(), await { "行程轨迹" in it && "正在解析目的地 · 31.3104, 121.5537" in it })
        // Back leads to the trip list, whence the statistics open again.
        click("返回")
        assertTrue(await { "统计" in it })
        click("统计")
        assertTrue(texts().toString(), await { "最长行程" in it })
        // 18.5, 19.5 and 20.5 km over 25 km of range each: 74 %, 78 % and 82 %.
        scrollTo("平均达成率 78%")
        assertTrue(texts().toString(), "最高达成率 82%" in texts() && "最低达成率 74%" in texts())
        // The recent records (the last 8 of them, HistoryContentLambda case 3): the three trips.
        scrollTo("18.5km")
        assertTrue(texts().toString(), texts().containsAll(listOf("20.5km", "19.5km", "18.5km")) && "暂无最近记录" !in texts())
        // Case 3 takes them from the end of a list in time order: the newest stands last.
        val top = { label: String -> nodes().last { label in labels(it) }.positionInRoot.y }
        assertTrue(top("18.5km") < top("19.5km") && top("19.5km") < top("20.5km"))
        // The top bar's share button hands the statistics poster to the share sheet.
        click("分享")
        var shared: Intent? = null
        assertTrue(await { shared = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; shared != null })
        val image = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(java.io.File(activity.cacheDir, "shared/pan3-trip-stats.png").length() > 0 && image.lastPathSegment == "pan3-trip-stats.png")
        // A recent record opens its trip.
        click("20.5km")
        assertTrue(texts().toString(), await { "行程轨迹" in it && "已加载 5 个过程点" in it })
        // The charge statistics' highlights (HistoryContentLambda case 4) stand in rows of two, each opening its session.
        click("返回")
        assertTrue(await { "充电" in it })
        click("充电")
        assertTrue(await { "统计" in it })
        click("统计")
        // The highlight 最近一次 is the newest session (13.4 kWh), not the oldest.
        scrollTo("最近一次")
        var latest = nodes().first { "最近一次" in labels(it) }
        while (SemanticsActions.OnClick !in latest.config) latest = latest.parent!!
        fun shown(node: SemanticsNode): List<String> = labels(node) + node.children.flatMap(::shown)
        assertTrue(shown(latest).toString(), "13.4kWh" in shown(latest) && "9.2kWh" !in shown(latest))
        // The chart of the recent sessions' energy has the oldest (9.2) on the left.
        scrollTo("最近充电电量")
        assertTrue(nodes().first { "9.2" in labels(it) }.positionInRoot.x < nodes().first { "13.4" in labels(it) }.positionInRoot.x)
        scrollTo("充电记录")
        assertTrue(texts().toString(), await { it.containsAll(listOf("最大续航", "最大功率")) && "暂无可展示的高光记录" !in it })
        val range = nodes().first { "最大续航" in labels(it) }.boundsInRoot
        val power = nodes().first { "最大功率" in labels(it) }.boundsInRoot
        assertTrue("$range $power", range.top == power.top && power.left > range.right)
        click("最大功率")
        assertTrue(texts().toString(), await { "充电详情" in it && "已加载 3 个过程点" in it })
    }
}
