package com.dream.pan3car

import com.google.gson.JsonObject
import java.net.InetAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.HeadUnitStandIn
import unnamed.ConnectionPhase
import unnamed.ConnectionState
import unnamed.KeyFocusHandler
import unnamed.RejectedResult
import unnamed.SnapshotEvent
import unnamed.VehicleDesktopConnectionConfiguration
import unnamed.VehicleDesktopViewModel
import unnamed.VehicleEndpoint

/** The cockpit's LAN link to the head unit, from the socket handshake to the view model's state. */
@RunWith(RobolectricTestRunner::class)
class CockpitLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Connects DiscoveryController to the head unit at 127.0.0.1 and hands the first event of [type] to the cockpit's onState. */
    private fun linkState(accountVinHash: String, type: Class<out ConnectionState>): VehicleDesktopViewModel {
        val configuration = VehicleDesktopConnectionConfiguration(accountVinHash, "phone-1", "1.0", null)
        val controller = DiscoveryController(app)
        val endpoint = VehicleEndpoint("nsd:unit|127.0.0.1", "unit", "unit", "unit", InetAddress.getByName("127.0.0.1"), 8769)
        synchronized(controller.lock) {
            controller.configuration = configuration
            controller.running = true
            controller.currentTarget = endpoint
        }
        val event = runBlocking {
            val first = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.first { type.isInstance(it) } }
            controller.connect(endpoint, controller.epoch)
            withTimeout(10_000) { first.await() }
        }
        controller.stop()
        val model = VehicleDesktopViewModel(app)
        model.pendingUrl = configuration
        KeyFocusHandler(1, model, VehicleDesktopViewModel::class.java, "onState", "onState(Lunnamed/ConnectionState;)V", 0, 15)
            .invoke(event)
        return model
    }

    @Test
    fun telemetryOfTheHeadUnitReachesTheCockpit() {
        HeadUnitStandIn(8769, "vin-hash-1", "unit-1", "车机").use { unit ->
            unit.telemetry = JsonObject().apply {
                addProperty("speedKph", 42.5)
                addProperty("gear", "D")
                addProperty("socPercent", 80)
            }
            val state = linkState("vin-hash-1", SnapshotEvent::class.java).uiState.value
            assertEquals(ConnectionPhase.Ready, state.phase)
            assertEquals(42.5, state.snapshot!!.speedKph!!, 0.0)
            assertEquals(80, state.snapshot!!.stateOfChargePercent)
        }
    }

    @Test
    fun aHeadUnitOfAnotherCarIsDenied() {
        HeadUnitStandIn(8769, "vin-hash-1", "unit-1", "车机").use {
            val state = linkState("vin-hash-2", RejectedResult::class.java).uiState.value
            assertEquals(ConnectionPhase.Denied, state.phase)
            assertEquals("车机 VIN 与当前账号车辆不一致", state.message)
        }
    }
}
