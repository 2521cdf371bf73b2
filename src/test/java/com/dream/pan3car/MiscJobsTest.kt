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

/** Jobs of the vehicle and profile tabs from MainActivity: AC schedules, the voice balance, preferences, personalisation and help. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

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
        val car = cars[AppDriver.VIN]!!
        (field(car, "voiceRecords").get(car) as JsonArray).add(JsonObject().apply {
            addProperty("id", 1); addProperty("chat_model", "qwen-voice"); addProperty("charged_yuan", "0.01200000"); addProperty("created_at", "2026-12-17T10:00:00")
        })
        startLoggedIn()
        repeat(3) { await(10) { false }; for (l in listOf("稍后再说", "关闭")) if (l in texts()) click(l) }
        // A weekly AC schedule is added, edited and deleted from the climate sheet; the list's refresh asks the car again.
        val schedules = field(car, "schedules").get(car) as JsonArray
        scrollTo("鸣笛")
        click("空调关")
        click("空调预约")
        assertTrue(await { "还没有空调预约" in it })
        click("新增空调预约")
        assertTrue(await { "执行时间" in it })
        click("每周重复")
        assertTrue(await { "一" in it })
        click("一")
        click("三")
        clickLast("新增预约")
        assertTrue(await { "空调预约已保存" in it && "编辑空调预约" in it })
        assertEquals(1, schedules.size())
        assertEquals("[2,4]", schedules[0].asJsonObject["scheduleTime"].asJsonObject["weeks"].toString())
        click("知道了")
        assertTrue(await { "知道了" !in it })
        click("编辑空调预约")
        assertTrue(await { "保存修改" in it })
        var slider: SemanticsNode = nodes().first { "空调目标温度" in labels(it) }
        while (SemanticsActions.SetProgress !in slider.config) slider = slider.parent!!
        slider.config[SemanticsActions.SetProgress].action!!.invoke(30f)
        clickLast("保存修改")
        assertTrue(await { "30℃" in it && "空调预约已保存" in it })
        assertEquals(30, schedules[0].asJsonObject["args"].asJsonObject["temperature"].asInt)
        click("知道了")
        assertTrue(await { "知道了" !in it })
        // A change on the car's side shows once the list's refresh asks the car again.
        synchronized(server) { schedules[0].asJsonObject["args"].asJsonObject.addProperty("temperature", 26) }
        click("刷新预约列表")
        assertTrue(await { "26℃" in it })
        click("删除空调预约")
        assertTrue(await { "删除预约" in it })
        clickLast("删除预约")
        assertTrue(await { "还没有空调预约" in it })
        assertEquals(0, schedules.size())
        repeat(2) { if ("知道了" in texts()) click("知道了") }
        click("Close sheet")
        click("我的")
        assertTrue(await { "欢迎回来" in it })
        // The voice assistant's balance card and its usage page.
        scrollTo("当前余额")
        assertTrue(await { "0.00" in it })
        // Top-up: the card creates a 10 yuan Alipay order on the stand-in and hands it to the Alipay SDK, which leaves it unpaid.
        click("充值10元")
        assertTrue(await { "支付未完成" in it })
        val orders = field(car, "orders").get(car) as JsonArray
        assertEquals("com.dream.pan3car.voice_balance.10 10.00", orders.single().asJsonObject.let { it["productId"].asString + " " + it["amount"].asString })
        assertTrue(await { "0.00" in it })
        click("使用明细")
        assertTrue(await { "qwen-voice" in it })
        back()
        // Confirmations, widget direct control and the lock method are kept.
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
        // The greeting shows the plate; a plate text is saved; a picked image becomes the home car image.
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
        // The Vehicle tab's title is the chosen greeting.
        click("车辆")
        assertTrue(await { "尊贵的沪A·P3000车主" in it })
        click("我的")
        scrollTo("首页车辆图片替换")
        click("首页车辆图片替换")
        click("选择图片")
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = android.net.Uri.parse("content://media/car.png")
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        assertTrue(await { "当前使用自定义首页车辆图。" in it && "车辆图片已更新" in it })
        click("知道了")
        back()
        // The FAQ opens an answer; feedback by mail hands a mailto intent to the mail app.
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
    }
}
