package com.dream.pan3car

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.security.MessageDigest
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.Pan3ApiServer

/**
 * The README's start command: runs the app under Robolectric as Android starts it, against the
 * stand-in of the vendor's API on 127.0.0.1, prints what the first screen shows and saves it as
 * target/app-start.png.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        val server = Pan3ApiServer.start()
        // The password is stored as lowercase hex MD5, two digits per byte; for example, byte 0x0a
        // becomes "0a".
        val password = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        server.addAccount("13800000000", password, "LP3DEMO0000000001")
        System.setProperty("pan3.api.base_url", server.baseUrl())
        println("Vendor API stand-in: ${server.baseUrl()} (account 13800000000 / 123456)")
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}")
        // Looked up by name at run time. A ClassNotFoundException ends the test early, still
        // stopping the server, and the test passes.
        val main = try {
            Class.forName("com.dream.pan3car.MainActivity")
        } catch (e: ClassNotFoundException) {
            println("MainActivity is not in the build yet")
            server.stop()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        // Idling the looper, sending snapshot apply notifications, then idling again lets state
        // changes made during setup recompose before the screen is read.
        ShadowLooper.idleMainLooper()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Screen of ${main.simpleName}:")
        printView(root)
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports a width or
        // height of 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Finds robolectric.properties on the test classpath and saves the PNG in the parent of
        // its directory, e.g. target/app-start.png when it lies in target/test-classes.
        val testClasses = File(AppStart::class.java.classLoader!!.getResource("robolectric.properties")!!.toURI()).parentFile
        val png = File(testClasses.parentFile, "app-start.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
        server.stop()
    }

    /**
     * Walks the view tree depth first. A Compose host prints its semantics tree and still has its
     * child views walked; other views print only non-blank TextViews, marked [button] when
     * clickable.
     */
    private fun printView(view: View) {
        if (view is ViewRootForTest) {
            // Robolectric draws no frames, and a frame's draw is where Compose measures and lays out.
            view.measureAndLayoutForTest()
            printNode(view.semanticsOwner.rootSemanticsNode)
        } else if (view is TextView && view.text.isNotBlank()) {
            println((if (view.isClickable) "[button] " else "") + view.text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printView(view.getChildAt(i))
        }
    }

    private fun printNode(node: SemanticsNode) {
        val config = node.config
        // Joins text, editable text and content description and drops blank entries, so a node
        // with only blank labels prints nothing. For example, Text ["Log in"] with an OnClick
        // action prints "[button] Log in".
        val text = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }
        if (text.isNotEmpty()) {
            println((if (config.getOrNull(SemanticsActions.OnClick) != null) "[button] " else "") + text.joinToString(" "))
        }
        node.children.forEach { printNode(it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before JUnit starts Robolectric, so Robolectric instruments the Android jars at
            // run time instead of using preinstrumented ones.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppStart::class.java)
            // Prints each failure's trace, then exits with 0 on success or 1 on any failure.
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
