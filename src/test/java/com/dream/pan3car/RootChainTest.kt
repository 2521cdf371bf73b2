package com.dream.pan3car

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The root chain from MainActivity: disclaimer, login (with its refusals), the tab shell, a stored session and logout. */
@RunWith(RobolectricTestRunner::class)
class RootChainTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    /**
     * One run from a first start, as the user goes: the disclaimer, the login and its messages, a restart that keeps the
     * session, the four tabs, and logout. One test, since Compose keeps state between tests of one JVM.
     */
    @Test
    fun disclaimerLoginRestartAndLogout() = with(app) {
        start()
        assertTrue(await { "免责声明" in it && "请阅读 10 秒后继续" in it })
        click("请阅读 10 秒后继续")
        assertFalse("欢迎使用胖3助手" in texts())
        // The countdown's delay runs on the coroutines' own clock, so it takes 10 s of real time.
        assertTrue(await(300) { "我已知晓并继续使用" in it })
        click("我已知晓并继续使用")
        // The login form says why it refuses: no account, then a password the server rejects.
        assertTrue(await { "登录胖3" in it })
        click("登录胖3")
        assertTrue(await { "请输入账号" in it })
        type("账号", "13800000000")
        type("密码", "654321")
        click("登录胖3")
        assertTrue(await { "账号或密码错误" in it })
        logIn()
        controller.pause().stop().destroy()
        start()
        assertTrue(await { "我的" in it && "欢迎使用胖3助手" !in it })
        // The other tabs; the stand-in's subscription is unpaid, so trips stop syncing.
        click("行程")
        assertTrue(await { "开通订阅后，才能继续同步行程记录。" in it })
        click("充电")
        assertTrue(await { "充电助手" in it })
        click("我的")
        assertTrue(await { "我的" in it })
        scrollTo("退出登录")
        click("退出登录")
        assertTrue(await { "欢迎使用胖3助手" in it })
    }
}
