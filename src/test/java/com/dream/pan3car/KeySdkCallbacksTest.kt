package com.dream.pan3car

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The key SDK's own callbacks from MainActivity: a status report the car sends over the key's link reaches the app's key log;
 * the pre-instructions fetched as the connection begins reach the car once it is linked, and its replies the key server.
 */
@RunWith(RobolectricTestRunner::class)
class KeySdkCallbacksTest {
    private val app = AppDriver()
    private val key = KeyWorld()

    @After
    fun stop() {
        app.stop()
        key.stop()
    }

    @Test
    fun theKeysLinkCarriesThePreInstructionsAndTheCarsStatusReport() = with(app) {
        val context = RuntimeEnvironment.getApplication()
        // Two mode-0 instructions for the car: two bytes, the ssc, the type and four bytes, then the mode (TLV 0x67).
        val instructions = (1..2).map { ssc ->
            ByteBuffer.allocate(17).order(ByteOrder.LITTLE_ENDIAN).put(1).put(0).putInt(ssc).putInt(0x70000003).putInt(0)
                .put(0x67).put(1).put(0).array()
        }
        instructions.forEach { key.keys.addInstruction(AppDriver.VIN, Base64.getEncoder().encodeToString(it)) }
        startLoggedIn()
        val standIn = CalibratingCar(key.car)
        key.enableAndConnect(app, standIn)
        // Fetched as the connection began, before the car was linked, they reach it once it is; its replies reach the key server.
        assertTrue(await(300) { key.keys.results.size == 2 })
        assertEquals(instructions.map { it.toList() }, standIn.instructions.map { it.toList() })
        val replies = (1..2).map { ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put(0).putInt(0).putInt(it).array().toList() }
        assertEquals(replies, key.keys.results.map { Base64.getMimeDecoder().decode(it).toList() })
        val log = File(context.noBackupFilesDir, "digital-key-events/events.jsonl")
        val reports = { log.readLines().count { "DoorState" in it } }
        val before = if (log.exists()) reports() else 0
        // The car reports a door state of its own accord (message 5, status header 0x1E).
        val report = key.car.status(byteArrayOf(1, 0))
        standIn.send(ByteBuffer.allocate(6 + report.size).put(5).put(0xf1.toByte()).putShort(0x7f00).putShort(report.size.toShort()).put(report).array())
        assertTrue(await(300) { reports() > before })
    }
}
