package com.dream.pan3car

import android.content.pm.ActivityInfo
import com.google.gson.JsonObject
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.HeadUnitStandIn
import unnamed.VehicleDesktopViewModel
import unnamed.VehicleEndpoint

/** From MainActivity: a new JPush registration id reaches the server; the cockpit draws the head unit's telemetry. */
@RunWith(RobolectricTestRunner::class)
class CockpitEntryTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun newPushIdAndCockpit() = with(app) {
        startLoggedIn()
        // JPush hands the device a new id: the receiver saves it and broadcasts it, and the signed-in screen uploads it.
        activity.getSharedPreferences("jpush_stand_in", 0).edit().putString("registration_id", "1a2b3c4d5e6f7a8b9c0").commit()
        Pan3JPushMessageReceiver().onRegister(activity, "1a2b3c4d5e6f7a8b9c0")
        assertTrue(await { server.pushToken(AppDriver.VIN) == "1a2b3c4d5e6f7a8b9c0" })
        // The profile's "仪表盘模式" switch makes the app look for the head unit of this car.
        click("我的")
        scrollTo("仪表盘模式")
        toggle("仪表盘模式")
        assertTrue(await { "已开启仪表盘模式" in it })
        val vinHash = java.security.MessageDigest.getInstance("SHA-256").digest(AppDriver.VIN.toByteArray()).joinToString("") { "%02x".format(it) }
        HeadUnitStandIn(8769, vinHash, "unit-1", "车机").use { unit ->
            unit.telemetry = JsonObject().apply {
                addProperty("speedKph", 42.5)
                addProperty("gear", "D")
                addProperty("socPercent", 80)
                add("navigation", com.google.gson.JsonParser.parseString("""{"roadName":"中","lanes":[{"code":1},{"code":2}]}"""))
            }
            // The head unit as NSD resolves it (on the loopback here, which discovery itself does not take).
            val model = controller.get().viewModel.value as VehicleDesktopViewModel
            val discovery = VehicleDesktopViewModel::class.java.getDeclaredField("discovery").apply { isAccessible = true }.get(model) as DiscoveryController
            val endpoint = VehicleEndpoint("nsd:unit|127.0.0.1", "unit", "unit", "unit", InetAddress.getByName("127.0.0.1"), 8769)
            synchronized(discovery.lock) { discovery.currentTarget = endpoint }
            discovery.connect(endpoint, discovery.epoch)
            // Its telemetry reaches the cockpit's view model, and driving with dashboard mode on, the app lets the phone turn
            // (sensor rotation) to show the cockpit.
            assertTrue(await { model.uiState.value.snapshot?.speedKph == 42.5 && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR })
            // The user turns the phone: the cockpit draws the telemetry (speed rounded, gear, charge).
            RuntimeEnvironment.setQualifiers("+land")
            controller.configurationChange().visible()
            assertTrue(await { "车速" in it && "43" in it && "D" in it && "km · 电量 80%" in it })
            // The two lane icons (34 dp each, 2 apart, 9 padding aside) sit in a row under the road name, so the card is 88 dp wide.
            val road = nodes().first { "中" in labels(it) }
            assertTrue(road.layoutInfo.parentInfo!!.width >= 88 * activity.resources.displayMetrics.density - 1)
        }
    }
}
