package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The Vehicle tab from MainActivity: the car's status, the door lock over the network (a tap switches it, a long press chooses), honking, windows, climate (the tab refreshes once it is accepted) and location; booking a charge from the charge assistant (the page keeps the booked time). */
@RunWith(RobolectricTestRunner::class)
class VehicleTabTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    private fun AppDriver.longClick(label: String) {
        holder(label, SemanticsActions.OnLongClick)!!.action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the n-th node labelled so (the lock sheet has a 解锁 button per channel). */
    private fun AppDriver.clickNth(label: String, n: Int) {
        var node = nodes().filter { label in labels(it) }[n]
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Confirms the pending remote command, waits for its result and closes the result notice. */
    private fun AppDriver.confirm(result: String) {
        assertTrue(await { "确认下发" in it })
        click("确认下发")
        assertTrue(await { texts -> texts.any { result in it } })
        click("知道了")
    }

    /** One run, as Compose keeps state between tests of one JVM; with confirmation on and the doors over the network, as the settings keep them. */
    @Test
    fun statusLockHonkAndClimate() = with(app) {
        RuntimeEnvironment.getApplication().getSharedPreferences("pan3_replica_state", 0).edit().putBoolean("confirmation_enabled", true).commit()
        RuntimeEnvironment.getApplication().getSharedPreferences("digital-key-control-v1", 0).edit().putString("mode", "Network").commit()
        val car = (server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server) as Map<*, *>)[AppDriver.VIN]!!
        val field = { name: String -> car.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        field("subscribed").setBoolean(car, true)
        startLoggedIn()
        // The stand-in's car: 412 km of range (not x100), 78 %, locked; windows, doors and tires further down.
        assertTrue(await { "412" in it && "78%" in it })
        repeat(3) { await(10) { false }; for (l in listOf("稍后再说", "关闭")) if (l in texts()) click(l) }
        scrollTo("鸣笛")
        // A tap on the lock switches it from the state shown: the locked car unlocks.
        click("已锁车")
        assertTrue(await { "联网 · 按上次状态切换门锁" in it })
        confirm("联网解锁指令已发送")
        assertEquals(2, server.vehicle(AppDriver.VIN).get("lockStatus").asInt)
        // A long press on the lock chooses the channel and the command: the network, which asks for confirmation.
        assertTrue(await { "上次已解锁" in it })
        longClick("上次已解锁")
        assertTrue(await { "联网" in it && "通过网络远程控制车辆。" in it })
        clickNth("锁车", 1)
        assertTrue(await { "联网 · 锁车" in it })
        confirm("联网锁车指令已发送")
        assertEquals(0, server.vehicle(AppDriver.VIN).get("lockStatus").asInt)
        click("鸣笛")
        confirm("正在鸣笛寻车")
        assertEquals(1, server.honks(AppDriver.VIN))
        click("窗已关")
        confirm("正在开启车窗")
        assertEquals(2, server.vehicle(AppDriver.VIN).get("windowStatus").asInt)
        click("空调关")
        assertTrue(await { "舒适控制" in it && "开启速冷" in it })
        click("速热")
        assertTrue(await { "开启速热" in it })
        click("开启速热")
        confirm("指令已受理")
        assertEquals(1, server.vehicle(AppDriver.VIN).get("acStatus").asInt)
        // The tab refreshes the car's state once the command is accepted: the car's climate runs.
        assertTrue(await { "空调开" in it })
        // The location card opens the car's location page (the map itself needs the AMap key).
        if ("Close sheet" in texts()) click("Close sheet")
        click("人民大道200号")
        assertTrue(await { "车辆位置" in it && "上海市黄浦区人民大道200号" in it && "31.2304°N, 121.4737°E" in it })
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(await { "鸣笛" in it })
        scrollTo("胎压状态")
        assertTrue(await { "车窗状态" in it && "全部关闭" in it && "含四门与后尾箱" in it && "250" in it })
        // The charge assistant (paid above) books a charge ten minutes ahead: the car gets a RESERVATION_RECHARGE sync.
        click("充电")
        assertTrue(await { "充电助手" in it })
        click("充电助手")
        assertTrue(await { "预约充电" in it })
        click("预约充电")
        assertTrue(await { "保存预约" in it && "车辆将在这个时间开始充电" in it })
        val chosen = texts().firstNotNullOf { Regex("(\\d+)月(\\d+)日 (\\d\\d:\\d\\d)").matchEntire(it) }.destructured
        click("保存预约")
        assertTrue(await { field("reservation").get(car) != null })
        assertEquals("RESERVATION_RECHARGE", (field("reservation").get(car) as com.google.gson.JsonObject).get("operationType").asString)
        // The page keeps the booked time, as the sheet showed it.
        val booked = "取消预约充电 · %02d-%02d %s".format(chosen.component1().toInt(), chosen.component2().toInt(), chosen.component3())
        assertTrue(await { booked in it })
    }
}
