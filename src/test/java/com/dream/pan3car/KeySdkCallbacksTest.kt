package com.dream.pan3car

import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import com.fennetix.StandInCar
import com.fennetix.dkfjava.api.DkfCar
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DigitalKeyServer

/** The key SDK's own callbacks from MainActivity: a status report the car sends over the key's link reaches the app's key log. */
@RunWith(RobolectricTestRunner::class)
class KeySdkCallbacksTest {
    private val app = AppDriver()
    private val keys = DigitalKeyServer.start()

    @After
    fun stop() {
        app.stop()
        keys.stop()
    }

    @Test
    fun theCarsStatusReportReachesTheApp() = with(app) {
        val context = RuntimeEnvironment.getApplication()
        val password = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        keys.addAccount(DigitalKeyCardTest.PHONE, password, "U${DigitalKeyCardTest.PHONE}")
        val car = DkfCar(AppDriver.VIN, keys.kssPublicKey()) { it }
        keys.addVehicle(DigitalKeyCardTest.PHONE, AppDriver.VIN, "皖A00001", "Pan3", car::issueDk)
        System.setProperty("pan3.digitalkey.base_url", keys.baseUrl())
        System.setProperty("pan3.digitalkey.phone_key", keys.phoneKeyBase64())
        keyPhone(context)
        startLoggedIn()
        click("我的")
        scrollTo("自动准备与后台连接")
        assertTrue(await { "数字钥匙" in it })
        click("数字钥匙")
        assertTrue(await { "启用数字钥匙" in it })
        click("启用数字钥匙")
        assertTrue(await(600) { "本机钥匙已就绪" in it })
        Settings.Secure.putInt(context.contentResolver, "location_mode", 3)
        val standIn = object : StandInCar("00:11:22:33:44:55", AppDriver.VIN, car::answer) {
            // The car takes the calibration data the phone hands it after connecting (as DigitalKeyCardTest).
            override fun receive(packet: ByteArray) = if (packet[0] == 12.toByte()) {
                send(byteArrayOf(2, 0xf1.toByte(), 0, 0, 0, 4, packet[2], packet[3], 12, 0))
                send(byteArrayOf(12, 0xf1.toByte(), packet[2], packet[3], 0, 0))
            } else {
                super.receive(packet)
            }
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(standIn.advertisement())
        click("更多操作")
        assertTrue(await { "重新连接车辆" in it })
        click("重新连接车辆")
        assertTrue(await(600) { "蓝牙安全连接已建立" in it })
        val log = File(context.noBackupFilesDir, "digital-key-events/events.jsonl")
        val reports = { log.readLines().count { "DoorState" in it } }
        val before = if (log.exists()) reports() else 0
        // The car reports a door state of its own accord (message 5, status header 0x1E).
        val report = car.status(byteArrayOf(1, 0))
        standIn.send(ByteBuffer.allocate(6 + report.size).put(5).put(0xf1.toByte()).putShort(0x7f00).putShort(report.size.toShort()).put(report).array())
        assertTrue(await(300) { reports() > before })
    }
}
