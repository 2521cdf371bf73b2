package com.dream.pan3car

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.Pan3ApiServer

/** The root chain from MainActivity: disclaimer, login, the tab shell, a stored session and logout. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class RootChainTest {
    private lateinit var server: Pan3ApiServer

    @Before
    fun startServer() {
        AndroidKeyStoreStandIn.install()
        server = Pan3ApiServer.start()
        val md5 = MessageDigest.getInstance("MD5").digest("123456".toByteArray()).joinToString("") { "%02x".format(it) }
        server.addAccount("13800000000", md5, "LP3DEMO0000000001")
        System.setProperty("pan3.api.base_url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** An exception in a composition or an effect reaches the main thread's handler, not the test: fail with it. */
    private val errors = ArrayList<Throwable>()

    @Before
    fun catchErrors() {
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors += e }
    }

    /**
     * One run from a first start, as the user goes: the disclaimer, the login, a restart that keeps the
     * session, the four tabs, and logout. One test, since Compose keeps state between tests of one JVM.
     */
    @Test
    fun disclaimerLoginRestartAndLogout() {
        val first = start()
        val activity = first.get()
        assertTrue(await(activity) { "免责声明" in it && "请阅读 10 秒后继续" in it })
        click(activity, "请阅读 10 秒后继续")
        assertFalse("欢迎使用胖3助手" in texts(activity))
        // The countdown's delay runs on the coroutines' own clock, so it takes 10 s of real time.
        assertTrue(await(activity, 300) { "我已知晓并继续使用" in it })
        click(activity, "我已知晓并继续使用")
        logIn(activity)
        first.pause().stop().destroy()
        val second = start().get()
        assertTrue(await(second) { "我的" in it && "欢迎使用胖3助手" !in it })
        // The other tabs; the stand-in's subscription is unpaid, so trips stop syncing.
        click(second, "行程")
        assertTrue(await(second) { "开通订阅后，才能继续同步行程记录。" in it })
        click(second, "充电")
        assertTrue(await(second) { "充电助手" in it })
        click(second, "我的")
        assertTrue(await(second) { "我的" in it })
        scrollTo(second, "退出登录")
        click(second, "退出登录")
        assertTrue(await(second) { "欢迎使用胖3助手" in it })
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun logIn(activity: Activity) {
        assertTrue(await(activity) { "欢迎使用胖3助手" in it && "账号" in it })
        type(activity, "账号", "13800000000")
        type(activity, "密码", "123456")
        click(activity, "登录胖3")
        assertTrue(await(activity) { "车辆" in it && "我的" in it })
    }

    /** Runs the main looper until the screen's texts satisfy the check, for at most rounds × 50 ms of real time. */
    private fun await(activity: Activity, rounds: Int = 200, check: (List<String>) -> Boolean): Boolean {
        repeat(rounds) {
            // Compose sends the global snapshot's changes through a dispatcher made in the first test of the JVM.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (check(texts(activity))) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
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
        views(activity.window.decorView)
        return out
    }

    private fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(activity: Activity): List<String> {
        errors.firstOrNull()?.let { throw it }
        return nodes(activity).flatMap(::labels)
    }

    /** The node labelled so, or its nearest ancestor, that has the action; null when that node is disabled, as a tap on it does nothing. */
    private fun <T> holder(activity: Activity, label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T? {
        var node: SemanticsNode? = nodes(activity).first { label in labels(it) }
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        return if (SemanticsProperties.Disabled in node!!.config) null else node.config[action]
    }

    /** Scrolls the page's list down until the label shows, as a user swipes. */
    private fun scrollTo(activity: Activity, label: String) {
        repeat(20) {
            if (label in texts(activity)) return
            nodes(activity).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(label in texts(activity))
    }

    private fun click(activity: Activity, label: String) {
        holder(activity, label, SemanticsActions.OnClick)?.action?.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun type(activity: Activity, label: String, text: String) {
        holder(activity, label, SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }
}
