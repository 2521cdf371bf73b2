/*
 * Drives Pan3Repository against a local API server through the session steps: a refused login and
 * then a good one, a restore in a fresh repository, logout, and a single silent re-login after the
 * token expires. Each repository is built over the same shared preferences and database, so a new
 * instance sees what the previous one saved, just as the app does after a restart.
 */
package com.dream.pan3car

import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.Pan3ApiServer

/** The session jobs through Pan3Repository: log in, restore after a restart, re-login, log out. */
@RunWith(RobolectricTestRunner::class)
class Pan3RepositoryTest {
    private val phone = "13800000002"
    private val vin = "LP3TEST0000000002"
    private lateinit var server: Pan3ApiServer

    @Before
    fun startServer() {
        AndroidKeyStoreStandIn.install()
        server = Pan3ApiServer.start()
        server.addAccount(phone, MessageDigest.getInstance("MD5").digest("pw-2".toByteArray()).joinToString("") { "%02x".format(it) }, vin)
        System.setProperty("pan3.api.base_url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Every call builds a new repository over the same preferences file and the database from
     * getInstance, which lets a later instance read what an earlier one wrote.
     */
    private fun newRepository(): Pan3Repository {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("pan3_replica_state", 0)
        val database = Pan3Database.getInstance(context)
        return Pan3Repository(context, prefs, SessionSecretStore(prefs),
            unnamed.HistoryRecordRepository(database.historyRecordDao(), Pan3Repository.json),
            unnamed.VehicleKeyValueStore(database.stateCacheEntryDao()), unnamed.HiddenRecordStore(database.historyHiddenRecordDao()))
    }

    @Test
    fun loginSurvivesARestartAndLogoutClearsIt() = runBlocking {
        val repository = newRepository()
        // runCatching absorbs the refusal, and the wrong password must leave the repository
        // unauthenticated.
        runCatching { repository.login(phone, "wrong") }
        assertFalse(repository.getAuthenticated())
        repository.login(phone, "pw-2")
        assertTrue(repository.getAuthenticated())

        val restarted = newRepository()
        restarted.restoreSession()
        assertEquals(repository.currentSessionSecret(), restarted.currentSessionSecret())

        restarted.logout()
        // Runs any work that logout posted to the main looper before the session is checked.
        ShadowLooper.idleMainLooper()
        assertNull(restarted.currentSessionSecret())
        val again = newRepository()
        again.restoreSession()
        assertFalse(again.getAuthenticated())
        // The login account's phone stays stored after logout even though the session is cleared.
        assertEquals(phone, again.getLoginAccount())
    }

    @Test
    fun expiredTokenLeadsToOneSilentRelogin() = runBlocking {
        val repository = newRepository()
        repository.login(phone, "pw-2")
        // The offset expires the first token. Doubling the lifetime keeps the token from the
        // re-login, issued at that offset, valid. Two logins therefore means the original one plus
        // exactly one silent re-login.
        server.clockOffsetMs = server.tokenLifetimeMs
        server.tokenLifetimeMs *= 2
        val info = repository.refreshVehicleInfo()
        assertEquals(true, info.isLocked)
        assertEquals(2, server.logins)
    }
}
