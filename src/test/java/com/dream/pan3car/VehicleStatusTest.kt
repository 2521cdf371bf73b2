package com.dream.pan3car

import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The Vehicle tab's window and tire cards (CarStatusPanel), stopping a charge in progress from its charging card, the owners in
 * its city, its location card with walking navigation and the walking route on its map (VehicleLocationContent), and cancelling a
 * booked charge.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleStatusTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /** Taps the first (or last) node with a matching label: the cancel button carries the booked time, the dialog's confirm repeats the card's button, the tab bar comes last. */
    private fun AppDriver.tap(last: Boolean = false, match: (String) -> Boolean) {
        val found = nodes().filter { labels(it).any(match) }
        var node = if (last) found.last() else found.first()
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The lines on the maps shown: the AMap SDK keeps a map's overlays in its overlay layer, by id. */
    private fun AppDriver.polylines(): List<List<LatLng>> {
        fun maps(view: View): List<MapView> =
            if (view is MapView) listOf(view) else (view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> maps(it.getChildAt(i)) } }.orEmpty()
        return maps(activity.window.decorView).flatMap { map ->
            val layer = ReflectionHelpers.getField<IAMapDelegate>(map.map, "mapDelegate").glOverlayLayer
            val overlays = layer.javaClass.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(layer) as Map<*, *>
            overlays.values.filterIsInstance<Polyline>().map { it.points }
        }
    }

    @Test
    fun statusChargeLocationAndBooking() = with(app) {
        val cars = server.javaClass.getDeclaredField("cars").apply { isAccessible = true }.get(server) as Map<*, *>
        val car = cars[AppDriver.VIN]!!
        val field = { name: String -> car.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        field("subscribed").setBoolean(car, true)
        // The stand-in car: the right front tire lower, the left rear window open, charging.
        (field("info").get(car) as JsonObject).apply { addProperty("rfTirePresure", 238); addProperty("lrWindowOpen", 1); addProperty("chgStatus", 1) }
        // A charge in progress (no end yet), first in the stand-in's list.
        val charges = field("charges").get(car) as com.google.gson.JsonArray
        val done = charges.toList().also { while (charges.size() > 0) charges.remove(0) }
        charges.add(JsonObject().apply {
            addProperty("client_charge_id", "charge-live"); addProperty("vin", AppDriver.VIN); addProperty("status", 0)
            addProperty("start_time", System.currentTimeMillis() - 1_800_000L); addProperty("start_soc", 60); addProperty("points_count", 0)
        })
        done.forEach(charges::add)
        // Another owner whose car is in the same city.
        server.addAccount("13900000000", "-", "LP3DEMO0000000002")
        field("city").set(cars["LP3DEMO0000000002"], "上海市")
        startLoggedIn()
        assertTrue(await { "412" in it && "78%" in it })
        repeat(3) { await(10) { false }; for (l in listOf("稍后再说", "关闭")) if (l in texts()) click(l) }
        // The charge list brings the charge in progress; the Vehicle tab's card stops it once confirmed.
        clickLast("充电")
        assertTrue(await { "实时充电" in it && "充电中" in it })
        clickLast("车辆")
        scrollTo("停止充电")
        click("停止充电")
        assertTrue(await { "停止充电？" in it })
        clickLast("停止充电")
        assertTrue(await { server.vehicle(AppDriver.VIN).get("chgStatus").asInt == 2 && "指令已下发：正在停止充电" in it })
        click("知道了")
        // The location card opens the location page: its card with the walking navigation and the locate action.
        scrollTo("人民大道200号")
        click("人民大道200号")
        assertTrue(await { "车辆位置" in it && "开启定位" in it && "31.2304°N, 121.4737°E" in it && "上海市黄浦区人民大道200号" in it })
        // Walking navigation hands the car's position to the map app.
        click("步行导航")
        val navigation = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", navigation.`package`)
        assertTrue(navigation.dataString!!.contains("31.2304"))
        // Locating asks for the location permission; once it is refused and the system asks no more, the page says so
        // and its dialog offers the settings.
        click("开启定位")
        assertTrue(await { "开启定位权限" in it })
        clickLast("开启定位")
        val request = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains("android.permission.ACCESS_FINE_LOCATION"))
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        assertTrue(await { "定位权限未开启，请在系统设置中允许胖3助手访问位置" in it && "允许定位权限" in it && "去设置" in it })
        click("取消")
        // Allowed in the system settings, the locate button finds the phone (the AMap SDK gets no fix here; the fix goes to the
        // listener of the session the tap started, which its timeout holds) and the map draws the walking route from the phone
        // to the car that AMap's route service (answered here through the app's HTTP client) gives.
        val route = """{"status":"1","route":{"paths":[{"steps":[{"polyline":"121.4740,31.2310;121.4738,31.2306"}]}]}}"""
        ReflectionHelpers.setField(unnamed.sharedClient, "_value", OkHttpClient.Builder().addInterceptor { chain ->
            if (chain.request().url.host != "restapi.amap.com") chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(route.toResponseBody()).build()
        }.build())
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        holder("显示当前位置", SemanticsActions.OnClick)!!.action!!.invoke()
        var message = ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")
        while (message!!.callback !is unnamed.im3) message = ReflectionHelpers.getField(message, "next")
        val session = message.callback as unnamed.im3
        (session.listenerRef.element as AMapLocationListener).onLocationChanged(AMapLocation("gps").apply { latitude = 31.2312; longitude = 121.4742 })
        val walk = listOf(LatLng(31.2312, 121.4742), LatLng(31.231, 121.474), LatLng(31.2306, 121.4738), LatLng(31.2304, 121.4737))
        assertTrue(await { "已获取当前位置" in it && polylines() == listOf(walk) })
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(await { "鸣笛" in it })
        // The window tiles and the tires around the car, each in kPa; the owners in the car's city, reported with its position.
        scrollTo("胎压状态")
        assertTrue(await { "开启" in it && "238" in it && "250" in it && "kPa" in it })
        scrollTo("当前城市还有 1 个胖3车友")
        // A charge booked from the charge assistant, then cancelled: the car gets the cancel and keeps no booking.
        clickLast("充电")
        assertTrue(await { "充电助手" in it })
        click("充电助手")
        assertTrue(await { "预约充电" in it })
        click("预约充电")
        assertTrue(await { "保存预约" in it })
        click("保存预约")
        assertTrue(await { field("reservation").get(car) != null && it.any { t -> t.startsWith("取消预约充电") } })
        tap { it.startsWith("取消预约充电") }
        assertTrue(await { "取消预约充电？" in it })
        click("取消预约")
        assertTrue(await { field("reservation").get(car) == null })
        assertEquals(1, (field("lastCommand").get(car) as JsonObject).get("operation").asInt)
        assertTrue(await { it.none { t -> t.startsWith("取消预约充电") } })
    }
}
