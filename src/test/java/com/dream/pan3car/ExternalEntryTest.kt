package com.dream.pan3car

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.widget.ImageView
import androidx.startup.InitializationProvider
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import unnamed.VehicleWidgetAppearanceStore
import unnamed.VehicleWidgetStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** Push registration and maintenance notifications, NFC tags, shortcuts, the home-screen widget and its look. */
@RunWith(RobolectricTestRunner::class)
class ExternalEntryTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /** Opens a maintenance notification of [vin] as JPush hands it to the app's receiver. */
    private fun openNotification(vin: String) = with(app) {
        val message = NotificationMessage()
        message.notificationExtras = "{\"operation_type\":\"maintenance\",\"vin\":\"$vin\"}"
        Pan3JPushMessageReceiver().onNotifyMessageOpened(activity, message)
        controller.newIntent(shadowOf(activity).nextStartedActivity)
    }

    /** One run, as Compose keeps state between tests of one JVM. */
    @Test
    fun pushNfcShortcutAndWidgets() = with(app) {
        // The car has reported no door lock state yet, so a toggle tag asks for the action.
        server.dropLockStatus(AppDriver.VIN)
        startLoggedIn()
        assertTrue(await { server.pushToken(AppDriver.VIN) == JPushInterface.getRegistrationID(activity) })
        openNotification(AppDriver.VIN)
        // The sheet loads the car's maintenance itself: each item's status shows.
        assertTrue(await { "车辆保养" in it && "空调滤芯：未知" in it })
        click("返回")
        openNotification("LP3OTHER000000002")
        assertTrue(await { "保养通知与当前车辆不匹配" in it })
        click("知道了")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("pan3car://shortcut/find-car")))
        assertTrue(await { "快捷方式已下发：正在鸣笛寻车" in it })
        assertEquals(1, server.honks(AppDriver.VIN))
        click("知道了")
        // An NFC tag written by the app: its URI record names the action. The door lock goes over the network
        // ("门锁控制方式: 联网", as the preferences' picker saves it).
        activity.getSharedPreferences("digital-key-control-v1", 0).edit().putString("mode", "Network").commit()
        // A tag that toggles the lock: the door state is unknown, so the root's lock sheet asks for the action alone, and
        // its choice (DigitalKeyPageContent body 1) sends it over the stored channel.
        val toggle = NdefMessage(NdefRecord.createUri("pan3car://nfc/toggle-lock"))
        controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(toggle)))
        assertTrue(await { "当前门锁状态无法确认，请选择解锁或锁车。" in it })
        clickLast("解锁")
        assertTrue(await { server.vehicle(AppDriver.VIN)["lockStatus"]?.asInt == 2 })
        assertTrue(await { "门锁指令已确认" in it && "联网解锁指令已发送，请确认车辆状态" in it })
        click("知道了")
        val tag = NdefMessage(NdefRecord.createUri("pan3car://nfc/unlock"))
        controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(tag)))
        assertTrue(await { server.vehicle(AppDriver.VIN)["lockStatus"].asInt == 2 })
        assertTrue(await { "NFC 指令已下发：联网解锁指令已发送，请确认车辆状态" in it })
        // The widget: a button with direct control on runs the worker, and a refresh draws the car's new state.
        val widgets = shadowOf(AppWidgetManager.getInstance(activity))
        val id = widgets.createWidget(VehicleMediumWidgetProvider::class.java, R.layout.vehicle_medium_widget)
        // Android starts the manifest's providers (the libraries' startup provider starts WorkManager) in the process
        // named after the package; Robolectric does neither.
        activity.applicationInfo.processName = activity.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dream.pan3car.androidx-startup")
        // "小组件按钮直接执行" on, as the preferences' switch keeps it.
        Pan3Repository.get(activity).widgetDirectControl.value = true
        activity.getSharedPreferences("pan3_replica_state", 0).edit().putBoolean("widget_direct_control_enabled", true).commit()
        activity.sendBroadcast(Intent(activity, VehicleWidgetControlReceiver::class.java)
            .setAction("com.dream.pan3car.action.EXECUTE_VEHICLE_WIDGET_CONTROL").putExtra("vehicle_action", "WindowOpen"))
        assertTrue(await { server.vehicle(AppDriver.VIN)["windowStatus"].asInt == 2 })
        // The worker tells the outcome in a toast.
        assertTrue(await { ShadowToast.getTextOfLatestToast() == ExternalVehicleAction.WindowOpen.title + "指令已下发" })
        activity.sendBroadcast(Intent(activity, VehicleMediumWidgetProvider::class.java)
            .setAction("com.dream.pan3car.action.FORCE_REFRESH_VEHICLE_WIDGET_FROM_NETWORK"))
        val image = { widgets.getViewFor(id).findViewById<ImageView>(R.id.vehicle_widget_image)!!.drawable }
        assertTrue(await { !VehicleWidgetStore.readSnapshot(activity).areWindowsClosed && image() is BitmapDrawable })
        click("知道了")
        scrollTo("小组件配置")
        // The widget's look, from the profile's "小组件配置" row.
        click("小组件配置")
        assertTrue(await { "背景文字" in it && "保存文字" in it })
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("PAN3"))
        click("保存文字")
        assertTrue(await { VehicleWidgetAppearanceStore.loadConfig(activity).watermarkText == "PAN3" })
        // A car picture from the gallery is kept where 恢复默认 deletes it.
        val picked = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        click("选择图片")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        val picture = File(File(activity.filesDir, "vehicle_widget"), "vehicle_widget_car_custom_image")
        assertTrue(await { "当前使用相册图片。" in it } && picture.exists())
        // The image's 恢复默认 follows the text's.
        clickLast("恢复默认")
        assertTrue(await { "当前使用内置默认车辆图片。" in it })
        assertFalse(picture.exists())
        // The profile's "添加到桌面快捷方式" row opens the sheet, a row pins its action, and the launcher's
        // answer reaches PinnedShortcutReceiver.
        click("返回")
        scrollTo("添加到桌面快捷方式")
        click("添加到桌面快捷方式")
        assertTrue(await { "解锁车门" in it })
        click("解锁车门")
        assertTrue(await { "已向系统请求添加「解锁」。" in it })
        val pinned = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("pan3car://shortcut/unlock", pinned.intent!!.dataString)
        assertEquals("已添加「解锁」", ShadowToast.getTextOfLatestToast())
    }
}
