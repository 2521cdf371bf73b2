package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Jobs of the vehicle and profile tabs from MainActivity: stopping a live charge, city mates, the voice balance, preferences, personalisation and help. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** Taps the last node labelled so (a dialog's button over the card's of the same name). */
    private fun AppDriver.clickLast(label: String) {
        var node: SemanticsNode = nodes().last { label in labels(it) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Flips the switch that follows the label in its card. */
    private fun AppDriver.toggle(label: String) {
        val all = nodes()
        val at = all.indexOfFirst { label in labels(it) }
        all.drop(at).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun AppDriver.back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    private fun AppDriver.sheetScroll(label: String) = repeat(20) {
        if (label in texts()) return
        nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun vehicleAndProfileJobs() = with(app) {
        val cars = field(server, "cars").get(server) as Map<*, *>
        // Another owner's car already reported Shanghai.
        server.addAccount("13900000000", "x", "LP3DEMO0000000002")
        field(cars["LP3DEMO0000000002"]!!, "city").set(cars["LP3DEMO0000000002"], "上海市")
        // The car charges slowly, locked, with a live charge record on the server.
        val car = cars[AppDriver.VIN]!!
        val info = field(car, "info").get(car) as JsonObject
        info.addProperty("chgStatus", 1)
        info.addProperty("slowChgLeftTime", 95)
        field(car, "subscribed").setBoolean(car, true)
        (field(car, "charges").get(car) as JsonArray).set(0, JsonObject().apply {
            addProperty("client_charge_id", "live"); addProperty("vin", AppDriver.VIN); addProperty("status", 0)
            addProperty("start_time", System.currentTimeMillis() - 600000); addProperty("start_soc", 70)
        })
        (field(car, "voiceRecords").get(car) as JsonArray).add(JsonObject().apply {
            addProperty("id", 1); addProperty("chat_model", "qwen-voice"); addProperty("charged_yuan", "0.01200000"); addProperty("created_at", "2026-12-17T10:00:00")
        })
        startLoggedIn()
        repeat(3) { await(10) { false }; for (l in listOf("稍后再说", "关闭")) if (l in texts()) click(l) }
        // Job 18: the charge list holds the live charge; the card stops it after a confirmation.
        click("充电")
        assertTrue(await { "实时充电" in it })
        click("车辆")
        await(20) { false }
        scrollTo("停止充电")
        click("停止充电")
        assertTrue(await { "只有在慢充并且锁车状态下，才可以执行停止充电操作。请确认车辆已锁车且当前为慢充后再继续。" in it })
        clickLast("停止充电")
        assertTrue(await { info.get("chgStatus").asInt == 2 })
        // Job 37: confirmations, widget direct control and the lock method are kept.
        assertTrue(await { "知道了" in it })
        click("知道了")
        click("我的")
        assertTrue(await { "同步订阅" in it })
        // Job 29: the voice assistant's balance card and its usage page.
        scrollTo("当前余额")
        assertTrue(await { "¥0.00000000" in it })
        click("使用明细")
        assertTrue(await { "qwen-voice" in it })
        back()
        scrollTo("二次确认弹窗")
        toggle("二次确认弹窗")
        assertTrue(await { "已开启二次确认" in it })
        click("知道了")
        toggle("小组件按钮直接执行")
        assertTrue(await { "已开启小组件直接执行" in it })
        click("知道了")
        val prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pan3_replica_state", 0)
        assertTrue(prefs.getBoolean("confirmation_enabled", false) && prefs.getBoolean("widget_direct_control_enabled", false))
        click("门锁控制方式")
        assertTrue(await { "蓝牙" in it && "联网" in it })
        click("联网")
        assertTrue(await { "自动" !in it && "联网" in it })
        // Job 38: the greeting shows the plate; a plate text is saved.
        scrollTo("首页欢迎词")
        click("首页欢迎词")
        click("车牌号")
        click("完成")
        assertTrue(await { "显示用户昵称" !in it && "首页欢迎词" in it })
        click("车牌显示")
        click("保存")
        assertTrue(await { "已保存车牌显示" in it })
        click("知道了")
        back()
        // Job 40: the FAQ opens an answer; feedback by mail hands a mailto intent to the mail app.
        scrollTo("常见问题")
        click("常见问题")
        click("展开")
        assertTrue(await { texts -> texts.any { it.startsWith("登录态会保存在本机受保护存储里") } })
        back()
        scrollTo("意见反馈")
        click("意见反馈")
        sheetScroll("发送邮件")
        click("发送邮件")
        assertTrue(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.data.toString().startsWith("mailto:feedback@support.example"))
        click("关闭")
        // Job 11: the car's city is reported and the other owners there are counted.
        click("车辆")
        await(20) { false }
        sheetScroll("当前城市还有 1 个胖3车友")
        assertTrue("当前城市还有 1 个胖3车友" in texts())
    }
}
