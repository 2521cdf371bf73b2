package com.dream.pan3car

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.Pan3ApiServer

/**
 * Drives MainActivity as a user does, through the semantics of its Compose screens, against the API
 * stand-in (account 13800000000 / 123456). Exceptions of compositions and effects reach the main
 * thread's handler, not the test: they are collected and thrown at the next read of the screen.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppDriver {
    val server: Pan3ApiServer
    private val errors = ArrayList<Throwable>()
    lateinit var controller: ActivityController<MainActivity>
    val activity: Activity get() = controller.get()

    init {
        AndroidKeyStoreStandIn.install()
        server = Pan3ApiServer.start()
        val md5 = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        server.addAccount("13800000000", md5, VIN)
        System.setProperty("pan3.api.base_url", server.baseUrl())
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors += e }
    }

    fun start(): AppDriver = apply {
        // A phone the user taps is in touch mode, where no window gives a row focus when it first lays out; Robolectric's
        // windows are not (a recreated window's row got focus, and its scroll into view never settled, as no frame is drawn).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Starts with the disclaimer accepted, as the app keeps it, and logs in from the login page. */
    fun startLoggedIn(): AppDriver {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pan3_legal_disclaimer", 0).edit().putBoolean("accepted_v1", true).commit()
        start()
        logIn()
        return this
    }

    fun logIn() {
        assertTrue(await { "欢迎使用胖3助手" in it && "账号" in it })
        type("账号", "13800000000")
        type("密码", "123456")
        click("登录胖3")
        assertTrue(await { "车辆" in it && "我的" in it })
    }

    fun stop() = server.stop()

    /** Runs the main looper until the screen's texts satisfy the check, for at most rounds × 50 ms of real time. */
    fun await(rounds: Int = 200, check: (List<String>) -> Boolean): Boolean {
        repeat(rounds) {
            // Compose sends the global snapshot's changes through a dispatcher made in the first test of the JVM.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (check(texts())) return true
            Thread.sleep(50)
        }
        return false
    }

    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            // Robolectric draws no frames, and a frame's draw is where Compose measures and lays out.
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        // Dialogs and sheets have windows of their own, beside the activity's.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        roots.toList().forEach(::views)
        return out
    }

    fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> {
        errors.firstOrNull()?.let { throw it }
        return nodes().flatMap(::labels)
    }

    /** The node labelled so, or its nearest ancestor, that has the action; null when that node is disabled, as a tap on it does nothing. */
    fun <T> holder(label: String, action: SemanticsPropertyKey<T>): T? {
        var node: SemanticsNode? = nodes().first { label in labels(it) }
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        return if (SemanticsProperties.Disabled in node!!.config) null else node.config[action]
    }

    /** Scrolls the page's list down until the label shows, as a user swipes. */
    fun scrollTo(label: String) {
        repeat(20) {
            if (label in texts()) return
            nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(label in texts())
    }

    fun click(label: String) {
        holder(label, SemanticsActions.OnClick)?.action?.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the last node labelled so (a dialog's button over the card's of the same name). */
    fun clickLast(label: String) {
        var node: SemanticsNode = nodes().last { label in labels(it) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the switch of the row labelled so (the first switch after the label), as a user does. */
    fun toggle(label: String) {
        val all = nodes()
        val switch = all.drop(all.indexOfFirst { label in labels(it) }).first { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    fun type(label: String, text: String) {
        holder(label, SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    companion object {
        const val VIN = "LP3DEMO0000000001"
    }
}
