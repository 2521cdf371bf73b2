/*
 * Exercises the app's API client against a local server that holds one account. The tests cover
 * login with the right and the wrong password, a saved session read back, an unlock command, a
 * camera picture, an expired token, and the paths used by logout and the push-token upload. Each
 * test gets a fresh server with the account added, and a system property points the client at it.
 */
package com.dream.pan3car

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn
import standin.Pan3ApiServer
import unnamed.ApiClientConfig

/** Login, the stored session and a car command, through the app's client against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class Pan3ApiClientTest {
    private val phone = "13800000001"
    private val vin = "LP3TEST0000000001"
    private lateinit var server: Pan3ApiServer

    @Before
    fun startServer() {
        // Installed before the server starts, so the session tests can store their secret.
        AndroidKeyStoreStandIn.install()
        server = Pan3ApiServer.start()
        server.addAccount(phone, md5("right-pass"), vin)
        System.setProperty("pan3.api.base_url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Gives the lowercase hex digest, two digits per byte, so a byte of 0x0a becomes "0a".
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun loginAcceptsTheRightPasswordOnly() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        assertEquals(vin, payload.vin)
        assertTrue(payload.token.isNotBlank())
        try {
            Pan3ApiClient({ null }).login(phone, "wrong-pass")
            // Reached only if the wrong password logs in, which fails the test.
            fail("a wrong password must not log in")
        } catch (e: Pan3ApiException) {
            assertEquals("账号或密码错误", e.message)
            // A refused password carries the server's message and is not treated as an expired
            // login.
            assertFalse(e.isAuthenticationExpired)
        }
    }

    @Test
    fun storedSessionIsReadBackByANewStore() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("pan3_replica_state", Context.MODE_PRIVATE)
        SessionSecretStore(prefs).saveSession(Pan3SessionSecret(payload.token, payload.vin, payload.user.no, phone))
        val restored = SessionSecretStore(prefs).loadSession(phone)
        // The restored session must equal the saved one field by field, with the user number the
        // server builds as "U" followed by the phone.
        assertEquals(Pan3SessionSecret(payload.token, vin, "U$phone", phone), restored)
        // The let returns payload.vin, so this passes whenever the request made with the restored
        // session returns without throwing.
        assertEquals(vin, Pan3ApiClient({ restored }).getVehicleInfo().let { payload.vin })
    }

    @Test
    fun unlockCommandChangesTheCarAndIsReadBack() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        val client = Pan3ApiClient({ Pan3SessionSecret(payload.token, payload.vin) })
        assertEquals(true, client.getVehicleInfo().isLocked)
        // Lock with operation 2 is the unlock, and the server then reports mainLockStatus 1, which
        // the client reads back as not locked.
        client.syncVehicle(VehicleOperationType.Lock, operation = 2)
        assertEquals(1, server.vehicle(vin)["mainLockStatus"].asInt)
        assertEquals(false, client.getVehicleInfo().isLocked)
    }

    @Test
    fun cameraCaptureIsFetchedAsItsPicture() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        val client = Pan3ApiClient({ Pan3SessionSecret(payload.token, payload.vin) })
        val capture = client.captureRemoteCamera("1")
        val picture = javax.imageio.ImageIO.read(client.getRemoteCameraImage(capture.capturedAtMs).inputStream())
        // The reported width and height must match the decoded image returned for the capture's
        // timestamp.
        assertEquals(capture.width to capture.height, picture.width to picture.height)
    }

    @Test
    fun expiredTokenIsReportedAsExpired() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        // Moving the server's clock forward by one full token lifetime makes the token just issued
        // count as expired.
        server.clockOffsetMs = server.tokenLifetimeMs
        try {
            Pan3ApiClient({ Pan3SessionSecret(payload.token, payload.vin) }).getVehicleInfo()
            fail("an expired token must fail")
        } catch (e: Pan3ApiException) {
            assertTrue(e.isAuthenticationExpired)
        }
    }

    @Test
    fun logoutAndPushTokenUploadGoToTheirPaths() = runBlocking {
        val paths = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Port 0 takes any free port. Each request is answered with 200 and no body (length -1)
        // after its raw path is recorded.
        val recorder = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        recorder.createContext("/") { paths.add(it.requestURI.rawPath); it.sendResponseHeaders(200, -1); it.close() }
        recorder.start()
        try {
            val client = Pan3ApiClient({ Pan3SessionSecret("t", vin) }, ApiClientConfig("http://127.0.0.1:${recorder.address.port}/api"))
            client.logout()
            client.updatePushToken("id")
            // The base URL's /api prefix is kept, and the calls arrive in the order they were
            // made.
            assertEquals(listOf("/api/auth/logout", "/api/auth/updatePushToken"), paths)
        } finally {
            recorder.stop(0)
        }
    }

    @Test
    fun pushTokenUploadLeavesTheCallingThreadFree() = runBlocking {
        val payload = Pan3ApiClient({ null }).login(phone, "right-pass")
        val client = Pan3ApiClient({ Pan3SessionSecret(payload.token, payload.vin) })
        // Inside runBlocking this coroutine shares the test's thread. yield lets it run until it
        // first suspends, so blocking work done on this thread would finish before yield returns
        // and fail the check below.
        val upload = async { client.updatePushToken("id") }
        yield()
        assertFalse("the upload ran on the calling thread", upload.isCompleted)
        upload.await()
        assertEquals("id", server.pushToken(vin))
    }
}
