package com.dream.pan3car

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.ComponentName
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.fennetix.StandInCar
import com.fennetix.dkfjava.api.DkfCar
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.DigitalKeyServer
import unnamed.LockAction

/** Job 31 from MainActivity: the preferences' 自动门锁 opens the auto door lock card; with it on, the car locks as the phone walks away. */
@RunWith(RobolectricTestRunner::class)
class AutoLockTest {
    private val app = AppDriver()
    private lateinit var keys: DigitalKeyServer
    private lateinit var car: DkfCar
    private val operations = mutableListOf<ByteArray>()

    /** The stand-in car, which also answers the phone's signal-strength reads over the link. */
    private inner class Car : StandInCar("00:11:22:33:44:55", AppDriver.VIN, { car.answer(it) }) {
        inner class RssiLink : Link() {
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = phone.onReadRemoteRssi(g, rssi, status)
        }

        override fun attach(gatt: BluetoothGatt) {
            super.attach(gatt)
            shadowOf(gatt).gattCallback = RssiLink()
        }

        override fun receive(packet: ByteArray) = if (packet[0] == 12.toByte()) {
            send(byteArrayOf(2, 0xf1.toByte(), 0, 0, 0, 4, packet[2], packet[3], 12, 0))
            send(byteArrayOf(12, 0xf1.toByte(), packet[2], packet[3], 0, 0))
        } else {
            super.receive(packet)
        }
    }

    @Before
    fun keyServer() {
        val context = RuntimeEnvironment.getApplication()
        keys = DigitalKeyServer.start()
        val password = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        keys.addAccount(DigitalKeyCardTest.PHONE, password, "U${DigitalKeyCardTest.PHONE}")
        car = DkfCar(AppDriver.VIN, keys.kssPublicKey()) { operations.add(it); it }
        keys.addVehicle(DigitalKeyCardTest.PHONE, AppDriver.VIN, "皖A00001", "Pan3", car::issueDk)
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
    fun theAutoLockCardSetsTheRangesAndTheCarLocksAsThePhoneWalksAway() = with(app) {
        startLoggedIn()
        click("我的")
        assertTrue(await { "我的" in it })
        scrollTo("自动准备与后台连接")
        click("数字钥匙")
        assertTrue(await { "启用数字钥匙" in it })
        click("启用数字钥匙")
        assertTrue(await(1500) { "本机钥匙已就绪" in it })
        // The car is in Bluetooth reach and the key connects to it (job 30).
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().contentResolver, "location_mode", 3)
        val standIn = Car()
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(standIn.advertisement())
        click("更多操作")
        assertTrue(await { "重新连接车辆" in it })
        click("重新连接车辆")
        assertTrue(await(600) { "蓝牙安全连接已建立" in it })
        shadowOf(standIn.gatt).setRssi(-50)
        val context = RuntimeEnvironment.getApplication()
        val bridge = Robolectric.buildService(DigitalKeyRssiBridgeService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, DigitalKeyRssiBridgeService::class.java), bridge.onBind(null))
        // The key runs in the background: Android starts the service the key started.
        val started = generateSequence { shadowOf(context).nextStartedService }.first { it.component?.className == DigitalKeyService::class.java.name }
        Robolectric.buildService(DigitalKeyService::class.java, started).create().startCommand(0, 1)

        scrollTo("自动门锁")
        click("自动门锁")
        assertTrue(await { "靠近解锁、远离锁车" in it && "两项范围重叠，请调整后再开启自动门锁。" in it })
        // Both ranges start at 中: the lock range must reach farther before the switch may turn on.
        tapLast("远")
        assertTrue(await { "两项范围重叠，请调整后再开启自动门锁。" !in it })
        switches()[0].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // Beside the car the doors unlock once; walking away beyond the lock range for 3 s locks them.
        assertTrue(await { "离开监测中" in it })
        assertArrayEqualsList(listOf(LockAction.Unlock.command), operations)
        shadowOf(standIn.gatt).setRssi(-95)
        assertTrue(await { operations.size == 2 })
        assertArrayEqualsList(listOf(LockAction.Unlock.command, LockAction.Lock.command), operations)
        // The on-site tests and the observe mode stand under the card's further settings.
        click("现场测试与响应接口")
        assertTrue(await { "观察模式" in it && "测试锁车" in it && "使用兼容发送接口" in it })
    }

    private fun assertArrayEqualsList(expected: List<ByteArray>, actual: List<ByteArray>) =
        assertEquals(expected.map { it.toList() }, actual.map { it.toList() })

    /** Taps the last text labelled so, as a finger does (the range pickers take taps, not clicks): the lock range's picker follows the unlock range's. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tapLast(label: String) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun composeViews(view: View): List<View> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) } else emptyList())
        val (view, node) = roots.flatMap(::composeViews).flatMap { view ->
            (view as ViewRootForTest).measureAndLayoutForTest()
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode).filter { label in app.labels(it) }.map { view to it }
        }.last()
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
            ShadowLooper.idleMainLooper()
        }
    }

    /** The auto door lock card's switches (auto door lock, walking assist): the last window's toggles. */
    private fun switches() = app.nodes().filter { SemanticsProperties.ToggleableState in it.config }.takeLast(2)
}
