package com.dream.pan3car

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** The profile tab from MainActivity: the header's avatar, the VIN card, subscription, the head unit's data plan, preferences and the maintenance sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun profileTab() = with(app) {
        startLoggedIn()
        click("我的")
        assertTrue(await { "欢迎回来" in it })
        // The header's avatar (the tap target before its texts) picks an image, kept for this phone number.
        nodes().takeWhile { "欢迎回来" !in labels(it) }.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/avatar.png")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(await { "头像已更新" in it })
        assertTrue(File(activity.getSharedPreferences("pan3_replica_state", 0).getString("local_profile_avatar_13800000000", "")!!).length() > 0)
        click("知道了")
        // The VIN card copies the VIN.
        click("VIN")
        assertTrue(await { "车架号已复制" in it })
        assertEquals(AppDriver.VIN, (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        click("知道了")
        scrollTo("同步订阅")
        // The stand-in never sells: a sync answers unpaid.
        click("同步订阅")
        assertTrue(await { "未开通" in it && "订阅状态已同步" in it })
        scrollTo("车机流量")
        assertTrue(await { "已用 1536 MB" in it && "车机流量使用进度，已使用百分之25" in it })
        // The maintenance sheet: a record saved from its editor reaches the stand-in and shows in the list, and is deleted once confirmed.
        scrollTo("车辆保养")
        click("车辆保养")
        // Each item's status in words: no service or delivery date yet.
        assertTrue(await { "空调滤芯：未知" in it && "还没有记录保养基准" in it })
        scrollTo("记录")
        click("记录")
        assertTrue(await { "空调滤芯" in it })
        // A record with no item is not saved: the save (ScreenActionTask 3) shows why.
        click("保存")
        assertTrue(await { "至少选择一个保养项目。" in it })
        click("空调滤芯")
        type("保养时里程（km）", "12000")
        click("保存")
        assertTrue(await { "还没有记录。下次保养后，在这里填写日期、里程和费用。" !in it })
        assertEquals(1, events().size())
        // Its 删除 asks first; the confirmation (NfcWriteAction 3) deletes it at the stand-in, and the list is empty again.
        click("删除")
        assertTrue(await { "确定删除这条保养记录吗？" in it })
        assertTrue(events()[0].asJsonObject["deleted"]?.asBoolean != true)
        clickLast("删除")
        assertTrue(await { "还没有记录。下次保养后，在这里填写日期、里程和费用。" in it && "确定删除这条保养记录吗？" !in it })
        assertTrue(events()[0].asJsonObject["deleted"].asBoolean)
        click("返回")
        // The electricity price is kept and shown on the preferences card.
        scrollTo("电费设置")
        click("电费设置")
        assertTrue(await { "每度电价格" in it })
        // The page's one text field, under the "每度电价格" title.
        app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("0.8"))
        click("保存")
        click("完成")
        assertTrue(await { "每度电 0.8，影响行程和充电统计电费" in it })
    }

    /** The maintenance events the stand-in holds for the account's car. */
    private fun events(): com.google.gson.JsonArray {
        val cars = app.server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(app.server) as Map<*, *>
        val car = cars[AppDriver.VIN]!!
        return car.javaClass.getDeclaredField("events").apply { isAccessible = true }.get(car) as com.google.gson.JsonArray
    }
}
