package com.dream.pan3car

import java.io.File
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The key SDK's own callbacks from MainActivity: a status report the car sends over the key's link reaches the app's key log. */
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
    fun theCarsStatusReportReachesTheApp() = with(app) {
        val context = RuntimeEnvironment.getApplication()
        startLoggedIn()
        val standIn = CalibratingCar(key.car)
        key.enableAndConnect(app, standIn)
        val log = File(context.noBackupFilesDir, "digital-key-events/events.jsonl")
        val reports = { log.readLines().count { "DoorState" in it } }
        val before = if (log.exists()) reports() else 0
        // The car reports a door state of its own accord (message 5, status header 0x1E).
        val report = key.car.status(byteArrayOf(1, 0))
        standIn.send(ByteBuffer.allocate(6 + report.size).put(5).put(0xf1.toByte()).putShort(0x7f00).putShort(report.size.toShort()).put(report).array())
        assertTrue(await(300) { reports() > before })
    }
}
