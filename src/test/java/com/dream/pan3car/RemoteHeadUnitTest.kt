package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The remote head unit page, opened from the Vehicle tab's top-bar chip. */
@RunWith(RobolectricTestRunner::class)
class RemoteHeadUnitTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /** One run, since Compose keeps state between tests of one JVM: the "not connected" dialog, state, climate, windows, background apps. */
    @Test
    fun remoteHeadUnitPage() = with(app) {
        startLoggedIn()
        if (await(40) { "稍后再说" in it }) click("稍后再说")
        // The Vehicle tab's top-bar chip (an icon alone) reads the head unit's status: off, the "not connected" dialog.
        headUnitOffline(true)
        openRemote()
        assertTrue(await { "车机未连接" in it })
        click("知道了")
        headUnitOffline(false)
        openRemote()
        assertTrue(await { "远程车机" in it && "车机在线" in it && "车机桌面已就绪" in it })

        val climate = { server.remote(AppDriver.VIN).getAsJsonObject("vehicleState").getAsJsonObject("climate") }
        tap("空调电源")
        assertTrue(await { climate().get("hvacPowerStatus").asInt == 1 && "指令已下发：正在开启空调电源" in it })

        scrollTo("应用到四个车窗")
        nodes().first { "四窗统一" in labels(it) && SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(60f)
        ShadowLooper.idleMainLooper()
        click("应用到四个车窗")
        val windows = { server.remote(AppDriver.VIN).getAsJsonObject("vehicleState").getAsJsonObject("windows") }
        assertTrue(await { windows().get("rightRearPercent").asInt == 60 })

        scrollTo("一键清理后台")
        assertTrue("QQ音乐" in texts())
        click("一键清理后台")
        assertTrue(await { "当前没有可清理的后台应用" in it })
    }

    private fun AppDriver.openRemote() {
        nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 60f && (labels(it) + it.children.flatMap(::labels)).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Turns the stand-in's head unit off or on (a field the server only reads). */
    private fun headUnitOffline(offline: Boolean) {
        val cars = app.server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(app.server) as Map<*, *>
        cars[AppDriver.VIN]!!.javaClass.getDeclaredField("headUnitOffline").apply { isAccessible = true }.setBoolean(cars[AppDriver.VIN], offline)
    }

    /** Taps the control that carries the label itself (a switch beside its title). */
    private fun AppDriver.tap(label: String) {
        nodes().first { label in labels(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
