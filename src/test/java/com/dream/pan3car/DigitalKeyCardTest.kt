package com.dream.pan3car

import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import com.fennetix.StandInCar
import com.fennetix.dkfjava.api.DkfCar
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.DigitalKeyServer
import unnamed.LockAction

/**
 * From MainActivity: the profile tab's digital-key card enables the phone as the car's key, and the door lock goes
 * over it; with no car in reach the lock ends with the key's timeout and an offer to connect, which brings the car in.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalKeyCardTest {
    private val app = AppDriver()
    private val key = KeyWorld()

    @After
    fun stop() {
        app.stop()
        key.stop()
    }

    @Test
    fun theKeyCardEnablesTheKeyAndTheLockGoesOverIt() = with(app) {
        startLoggedIn()
        key.enable(app)
        scrollTo("门锁控制方式")
        click("门锁控制方式")
        assertTrue(await { "蓝牙" in it })
        click("蓝牙")
        click("车辆")
        assertTrue(await { "尊贵的车主0000车主" in it })
        scrollTo("门锁 · 蓝牙")
        // A tap switches the doors from the state shown: the locked car would unlock, but no car is in reach.
        click("已锁车")
        assertTrue(await { "处理中" in it })
        // The key gives up after its 60 s wait, says so and offers to connect.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertTrue(await { "门锁操作失败：连接等待已超时，本次门锁请求不会执行" in it && "连接蓝牙钥匙" in it })
        click("知道了")
        // A while later the car comes into reach, and the offer connects it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(CalibratingCar(key.car).advertisement())
        click("连接")
        click("已锁车")
        assertTrue(await(600) { "门锁指令已确认：蓝牙解锁指令已发送，请确认车辆状态" in it })
        assertArrayEquals(LockAction.Unlock.command, key.operations.single())
    }

    companion object {
        const val PHONE = "13800000000"
    }
}

/** The key tests' world: the key server's stand-in with the driver's account and car, and a phone the key SDK supports. */
class KeyWorld {
    val keys: DigitalKeyServer = DigitalKeyServer.start()
    /** The operations the car was asked to carry out. */
    val operations = mutableListOf<ByteArray>()
    val car = DkfCar(AppDriver.VIN, keys.kssPublicKey()) { operations.add(it); it }

    init {
        val password = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        keys.addAccount(DigitalKeyCardTest.PHONE, password, "U${DigitalKeyCardTest.PHONE}")
        keys.addVehicle(DigitalKeyCardTest.PHONE, AppDriver.VIN, "皖A00001", "Pan3", car::issueDk)
        System.setProperty("pan3.digitalkey.base_url", keys.baseUrl())
        System.setProperty("pan3.digitalkey.phone_key", keys.phoneKeyBase64())
        keyPhone(RuntimeEnvironment.getApplication())
    }

    fun stop() = keys.stop()

    /** From the logged-in app: the profile's key card enables the key, then connects the car that came into Bluetooth reach. */
    fun enableAndConnect(app: AppDriver, standIn: StandInCar) = with(app) {
        enable(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(standIn.advertisement())
        click("更多操作")
        assertTrue(await { "重新连接车辆" in it })
        assertTrue(clickAndAwaitReal(app, "重新连接车辆") { "蓝牙安全连接已建立" in it })
        assertTrue(await { "蓝牙钥匙已连接" in it })
    }

    /** From the logged-in app: the profile's key card enables the key, on a phone whose location is on. */
    fun enable(app: AppDriver) = with(app) {
        click("我的")
        scrollTo("自动准备与后台连接")
        click("数字钥匙")
        assertTrue(await { "启用数字钥匙" in it && "车辆未连接" in it })
        // The key server's stand-in logs the account in and hands the car's key down.
        assertTrue(clickAndAwaitReal(app, "启用数字钥匙") { "本机钥匙已就绪" in it })
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, "location_mode", 3)
    }

    /**
     * Taps the label, then waits as await does, but lets the looper's clock run no faster than real time: the key's SDK steps run
     * on their own threads under 45 s timeouts of the main looper's clock. Robolectric's frames are paused meanwhile: unpaused,
     * each frame that the key card's progress animation asks for moves the clock on at once, and the tap's idling alone ran it
     * on by a minute or more, past those timeouts.
     */
    private fun clickAndAwaitReal(app: AppDriver, label: String, check: (List<String>) -> Boolean): Boolean {
        ShadowChoreographer.setPaused(true)
        try {
            app.click(label)
            repeat(1200) {
                Thread.sleep(50)
                if (app.await(1, check)) return true
            }
            return false
        } finally {
            // A frame asked for while paused waits for the clock: one frame's time on runs it.
            ShadowChoreographer.setPaused(false)
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        }
    }
}

/** The stand-in car, which also takes the calibration data the phone hands it after connecting (type 12). */
open class CalibratingCar(car: DkfCar) : StandInCar("00:11:22:33:44:55", AppDriver.VIN, car::answer) {
    override fun receive(packet: ByteArray) = if (packet[0] == 12.toByte()) {
        send(byteArrayOf(2, 0xf1.toByte(), 0, 0, 0, 4, packet[2], packet[3], 12, 0))
        send(byteArrayOf(12, 0xf1.toByte(), packet[2], packet[3], 0, 0))
    } else {
        super.receive(packet)
    }
}
