/*
 * Logs an account in against a local API server, sets a delivery date long past, and checks that
 * the regular service reads Overdue. It then records one service at the current odometer and
 * expects the same item to read Ok.
 */
package com.dream.pan3car

import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Pan3ApiServer

/** The maintenance job through the client: the delivery starts the intervals, a service restarts them. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceApiTest {
    private val server = Pan3ApiServer.start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun statusFollowsTheDeliveryAndThenTheLastService() = runBlocking {
        // The server is given the password as the lowercase hex of its MD5 digest, two digits per
        // byte.
        server.addAccount("13800000003", MessageDigest.getInstance("MD5").digest("pw".toByteArray()).joinToString("") { "%02x".format(it) }, "LP3TEST0000000003")
        // Points the client at the local server's address through this property before any client
        // is built.
        System.setProperty("pan3.api.base_url", server.baseUrl())
        val payload = Pan3ApiClient({ null }).login("13800000003", "pw")
        val client = Pan3ApiClient({ Pan3SessionSecret(payload.token, payload.vin) })
        val now = System.currentTimeMillis()
        // The delivery is 400 days back (400 × 86,400,000 ms) at 0 km, well past the 30-day
        // reminder, so the regular service starts out Overdue.
        client.saveMaintenanceSettings(MaintenanceSettingsRequest(now - 400L * 86_400_000, 0.0, reminderDays = 30, reminderKilometers = 1000.0))
        fun List<MaintenanceStatusDTO>.regular() = first { it.serviceItem == MaintenanceServiceItem.RegularService }.statusKind
        assertEquals(MaintenanceStatusKind.Overdue, client.getMaintenanceStatus().status.regular())

        val odometer = client.getMaintenanceOverview().odometer.value
        // The service is dated now at the odometer the overview reports, so both the time and the
        // distance intervals restart from zero.
        client.createMaintenanceEvent(MaintenanceEventRequest(items = listOf("regular_service"), serviceDateMs = now, odometer = odometer))
        assertEquals(MaintenanceStatusKind.Ok, client.getMaintenanceOverview().status.regular())
    }
}
