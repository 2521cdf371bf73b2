package com.dream.pan3car

import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import com.fennetix.StandInCar
import com.fennetix.dkfjava.api.DkfCar
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DigitalKeyServer
import unnamed.LockAction

/** Jobs 30 and 6 from MainActivity: the profile tab's digital-key card enables the phone as the car's key, and the door lock goes over it. */
@RunWith(RobolectricTestRunner::class)
class DigitalKeyCardTest {
    private val app = AppDriver()
    private lateinit var keys: DigitalKeyServer
    private lateinit var car: DkfCar
    /** The operations the car was asked to carry out. */
    private val operations = mutableListOf<ByteArray>()

    /** The key server's stand-in with the driver's account and car, and a phone the key SDK supports (as DigitalKeyControllerTest). */
    @Before
    fun keyServer() {
        val context = RuntimeEnvironment.getApplication()
        keys = DigitalKeyServer.start()
        val password = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        keys.addAccount(PHONE, password, "U$PHONE")
        car = DkfCar(AppDriver.VIN, keys.kssPublicKey()) { operations.add(it); it }
        keys.addVehicle(PHONE, AppDriver.VIN, "皖A00001", "Pan3", car::issueDk)
        System.setProperty("pan3.digitalkey.base_url", keys.baseUrl())
        System.setProperty("pan3.digitalkey.phone_key", keys.phoneKeyBase64())
        keyPhone(context)
    }

    @After
    fun stop() {
        app.stop()
        keys.stop()
    }

    @Test
    fun theKeyCardEnablesTheKeyAndTheLockGoesOverIt() = with(app) {
        startLoggedIn()
        click("我的")
        assertTrue(await { "我的" in it })
        scrollTo("自动准备与后台连接")
        assertTrue(await { "数字钥匙" in it && "自动准备与后台连接" in it })
        click("数字钥匙")
        assertTrue(await { "启用数字钥匙" in it && "车辆未连接" in it })
        click("启用数字钥匙")
        // The key server's stand-in logs the account in and hands the car's key down.
        assertTrue(await(600) { "本机钥匙已就绪" in it })
        // The car comes into Bluetooth reach: the page connects to it; then the door lock goes over the key (job 6).
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, "location_mode", 3)
        val standIn = object : StandInCar("00:11:22:33:44:55", AppDriver.VIN, car::answer) {
            // The car takes the calibration data the phone hands it after connecting (type 12).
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
        assertTrue(await(600) { "蓝牙安全连接已建立" in it && "蓝牙钥匙已连接" in it })
        scrollTo("门锁控制方式")
        click("门锁控制方式")
        assertTrue(await { "蓝牙" in it })
        click("蓝牙")
        click("车辆")
        assertTrue(await { "沪A·P3000" in it })
        scrollTo("门锁 · 蓝牙")
        click("已锁车")
        assertTrue(await(600) { "门锁指令已确认：蓝牙锁车指令已发送，请确认车辆状态" in it })
        assertArrayEquals(LockAction.Lock.command, operations.single())
    }

    companion object {
        const val PHONE = "13800000000"
    }
}
