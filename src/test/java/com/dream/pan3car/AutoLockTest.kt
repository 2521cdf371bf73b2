package com.dream.pan3car

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import kotlinx.coroutines.runBlocking
import unnamed.CommandExpectationStore
import unnamed.LockAction
import unnamed.ProximityAction
import unnamed.runProximityAction

/**
 * From MainActivity: the preferences' 自动门锁 opens the auto door lock card; with it on, the key service's loop
 * unlocks the car beside it, and with walking assist on locks it once the phone walks away; without the link's signal
 * the car's advertisements stand in.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLockTest {
    private val app = AppDriver()
    private val key = KeyWorld()
    private val operations get() = key.operations

    /** The stand-in car, which also answers the phone's signal-strength reads over the link while [answersRssi]. */
    private inner class Car : CalibratingCar(key.car) {
        var answersRssi = true

        inner class RssiLink : Link() {
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) {
                if (answersRssi) phone.onReadRemoteRssi(g, rssi, status)
            }
        }

        override fun attach(gatt: BluetoothGatt) {
            super.attach(gatt)
            shadowOf(gatt).gattCallback = RssiLink()
        }
    }

    @After
    fun stop() {
        app.stop()
        key.stop()
    }

    @Test
    fun theAutoLockCardSetsTheRangesAndTheCarLocksAsThePhoneWalksAway() = with(app) {
        startLoggedIn()
        // The car is in Bluetooth reach and the key connects to it.
        val standIn = Car()
        key.enableAndConnect(app, standIn)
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
        flipAutoLock()
        // Beside the car the doors unlock once; walking away beyond the lock range for 3 s locks them.
        assertTrue(await { "离开监测中" in it })
        assertArrayEqualsList(listOf(LockAction.Unlock.command), operations)
        // Walking assist, with the activity permission and the phone's step detector: the lock waits for a step too.
        shadowOf(context).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        val stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        sensors.addSensor(stepDetector)
        toggle("步行辅助")
        assertTrue(await { "步行辅助已生效。" in it })
        shadowOf(standIn.gatt).setRssi(-95)
        assertFalse(await(100) { operations.size == 2 })
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
        assertTrue(await { operations.size == 2 })
        assertArrayEqualsList(listOf(LockAction.Unlock.command, LockAction.Lock.command), operations)
        // A round the monitor no longer holds is refused as its command would go out, and nothing reaches the car.
        val controller = DigitalKeyController.getInstance(context)
        val stale = ProximityAction(controller.proximityMonitor.generation + 1, controller.linkGeneration, "", true)
        assertEquals("自动门锁轮次已失效", runCatching { runBlocking { controller.runProximityAction(stale) } }.exceptionOrNull()?.message)
        assertEquals(2, operations.size)
        // The on-site tests and the observe mode stand under the card's further settings.
        click("现场测试与响应接口")
        assertTrue(await { "观察模式" in it && "测试锁车" in it && "使用兼容发送接口" in it })
        // Until now the link's signal, polled once a second, gave the samples.
        assertTrue(await { texts -> texts.any { it.startsWith("信号：连接信号") && " 有效样本 0 " !in it } })
        // The link gives no signal: the car's advertisements, which the loop scans for, are the signal the card shows.
        standIn.answersRssi = false
        val scans = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        assertTrue((1..200).any {
            scans.activeScans.filter { scan -> scan.scanFilters()?.any { it.deviceAddress == standIn.device.address } == true }
                .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, standIn.advertisement()) }
            await(1) { texts -> texts.any { it.startsWith("信号：车辆广播") } }
        })
        standIn.answersRssi = true
        // With auto door lock off, an on-site test sends one lock and asks whether the car carried it out.
        flipAutoLock()
        click("测试锁车")
        assertTrue(await { operations.size == 3 && "现场已执行" in it })
        assertArrayEqualsList(listOf(LockAction.Unlock.command, LockAction.Lock.command, LockAction.Lock.command), operations)
        click("现场已执行")
        assertTrue(await { "已记录现场结果。" in it && "响应接口未启用" in it })
        click("测试解锁")
        assertTrue(await { operations.size == 4 && "现场已执行" in it })
        click("现场已执行")
        assertTrue(await { "已记录现场结果。" in it && "响应接口未启用" in it })
        // A lock the car did not carry out on site is recorded as its refusal; with all three results the response
        // interface is on.
        click("测试锁车")
        assertTrue(await { operations.size == 5 && "现场未执行" in it })
        click("现场未执行")
        assertTrue(await { "已记录现场拒绝结果。" in it && "关闭响应接口" in it && "现场未执行" !in it })
        // The controller's door commands now check the car's answers: the switch it reads for the key's session is on.
        assertTrue(CommandExpectationStore(context).let { it.prefs.getBoolean(it.keyFor(controller.sessionKey()) + "-enabled", false) })
    }

    private fun assertArrayEqualsList(expected: List<ByteArray>, actual: List<ByteArray>) =
        assertEquals(expected.map { it.toList() }, actual.map { it.toList() })

    /** Every window's compose view with its semantics nodes, in window order (the auto door lock card's is the last). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun windowNodes(): List<Pair<View, SemanticsNode>> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun composeViews(view: View): List<View> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) } else emptyList())
        return roots.flatMap(::composeViews).flatMap { view ->
            (view as ViewRootForTest).measureAndLayoutForTest()
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode).map { view to it }
        }
    }

    /** Taps the last text labelled so, as a finger does (the range pickers take taps, not clicks): the lock range's picker follows the unlock range's. */
    private fun tapLast(label: String) {
        val (view, node) = windowNodes().last { label in app.labels(it.second) }
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
            ShadowLooper.idleMainLooper()
        }
    }

    /** Flips the auto door lock switch: the card's (the last window's) first switch. */
    private fun flipAutoLock() {
        val window = windowNodes().last().first
        windowNodes().first { it.first === window && SemanticsProperties.ToggleableState in it.second.config }.second
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
