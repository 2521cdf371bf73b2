package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Trips and Charge tabs with a paid subscription: lists, delete and undo, details, statistics and the charge assistant's reminder. */
@RunWith(RobolectricTestRunner::class)
class RecordsTabTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /** A field of the stand-in's car for the test VIN. */
    private fun carField(name: String) = app.server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(app.server)
        .let { (it as Map<*, *>)[AppDriver.VIN]!! }.let { car -> car to car.javaClass.getDeclaredField(name).apply { isAccessible = true } }

    /** Pays the VIN's subscription, as only a test may. */
    private fun paySubscription() = carField("subscribed").let { (car, field) -> field.setBoolean(car, true) }

    /** The charge condition the stand-in watches, or null. */
    private fun monitoring(): Any? = carField("monitoring").let { (car, field) -> field.get(car) }

    private fun see(check: (List<String>) -> Boolean) {
        val shown = app.await(check = check)
        assertTrue(app.texts().toString(), shown)
    }

    /** One run, since Compose keeps state between tests of one JVM. */
    @Test
    fun tripsDetailStatsAndReminder() = with(app) {
        paySubscription()
        // No trip recorded at first: the list shows the recording guide, and its empty state once the guide is put off.
        val trips = carField("trips").let { (car, field) -> field.get(car) as JsonArray }
        val recorded = trips.deepCopy()
        while (trips.size() > 0) trips.remove(0)
        startLoggedIn()
        click("行程")
        see { "如何记录行程" in it && "稍后" in it }
        click("稍后")
        see { "暂无行程记录" in it && "如何记录行程" !in it }
        // The trips recorded since come with the next refresh of the car.
        trips.addAll(recorded)
        click("车辆")
        click("行程")
        see { "续航达成" in it }
        // A long press deletes the newest trip (20.5 km); the toast's undo brings it back.
        app.holder("续航达成", SemanticsActions.OnLongClick)!!.action!!.invoke()
        see { "确定删除这条行程记录吗？" in it }
        click("删除")
        see { "撤销" in it && "20.5" !in it }
        click("撤销")
        see { "20.5" in it }
        // The detail loads the trip's points by pages (the stand-in serves 5, three a page).
        click("续航达成")
        see { "行程轨迹" in it && "已加载 5 个过程点" in it }
        click("返回")
        see { "统计" in it }
        // The statistics total the stand-in's three trips.
        click("统计")
        see { "行程统计" in it && "最长行程" in it }
        scrollTo("58.5 km")
        see { "3 次" in it }
        click("返回")
        see { "充电" in it }
        click("充电")
        // The assistant's card tells a screen reader what a tap does, and opens by that description.
        see { "充电助手" in it && "充电助手，点击进入详情" in it }
        click("充电助手，点击进入详情")
        // The assistant's card (RemoteCameraContent kind 0): the car's range, its booking buttons, then the reminder part.
        see { "设置提醒" in it && "充电提醒" in it && "预约充电" in it && it.any { t -> t.startsWith("续航 ") && t.endsWith(" 公里") } }
        click("设置提醒")
        see { "保存提醒" in it }
        // Tomorrow on the date wheel, then a minute: the minute's tap keeps the day chosen before it.
        val tomorrow = texts().filter { Regex("""\d{4}-\d{2}-\d{2}""").matches(it) }.sorted()[1]
        click(tomorrow)
        click(texts().first { Regex("""\d{2}分""").matches(it) })
        click("保存提醒")
        see { monitoring() != null && "取消充电提醒" in it && "修改提醒" in it }
        val target = (monitoring() as com.google.gson.JsonObject)["targetTimestamp"].asString.toLong()
        assertEquals(tomorrow, java.time.Instant.ofEpochSecond(target).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString())
        click("取消充电提醒")
        see { "取消提醒" in it }
        click("取消提醒")
        see { monitoring() == null }
        // The charge statistics find the highest power among the sessions' charge points (6.8 kW).
        click("返回")
        see { "统计" in it }
        click("统计")
        scrollTo("最大功率")
        see { "7 kW" in it }
        // A charge's detail sums up the session from its charge points.
        click("返回")
        see { "从 40% 开始" in it }
        click("从 40% 开始")
        see { "已加载 3 个过程点" in it }
        scrollTo("充电概览")
        see { "最高功率" in it && "6.8 kW" in it && "40% -> 90%" in it }
    }
}
