package com.dream.pan3car

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote head unit page's camera: take a frame through the stand-in, see it, open it full screen, save it. */
@RunWith(RobolectricTestRunner::class)
class RemoteCameraTest {
    private val app = AppDriver()

    @After
    fun stopServer() = app.stop()

    @Test
    fun remoteCamera() = with(app) {
        startLoggedIn()
        if (await(40) { "稍后再说" in it }) click("稍后再说")
        nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 60f && (labels(it) + it.children.flatMap(::labels)).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(await { "车机桌面已就绪" in it })
        scrollTo("获取最新影像")
        assertTrue("暂无远程影像" in texts())
        click("获取最新影像")
        val frame = "远程摄像头抓拍，点击全屏预览"
        assertTrue(await { frame in it && it.any { text -> text.startsWith("左侧摄像头 · ") } })
        click(frame)
        val fullScreen = "远程摄像头全屏图片，长按可分享或保存"
        assertTrue(await { fullScreen in it })
        // The viewer's own close button (the official-account prompt may stand beside it with one of its own).
        var close: SemanticsNode? = nodes().last { "关闭" in labels(it) }
        while (SemanticsActions.OnClick !in close!!.config) close = close.parent
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(await { fullScreen !in it })
        // A long press opens the frame's image actions; saving writes it into the gallery.
        holder(frame, SemanticsActions.OnLongClick)!!.action!!.invoke()
        assertTrue(await { "图片操作" in it })
        // The gallery's file for the first picture inserted (Robolectric opens no real MediaStore file).
        val gallery = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        click("保存到相册")
        assertTrue(await { "图片已保存：已保存到系统相册" in it })
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(gallery.size() > 0)
        click("知道了")
        // Sharing hands the frame to the system share sheet.
        holder(frame, SemanticsActions.OnLongClick)!!.action!!.invoke()
        assertTrue(await { "分享图片" in it })
        click("分享图片")
        assertTrue(await { shadowOf(activity).peekNextStartedActivity() != null })
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://com.dream.pan3car.fileprovider/shared/"))

        // Continuous fetching at a picked interval takes a new frame each round until stopped.
        val caption = { texts().single { it.startsWith("左侧摄像头 · ") } }
        val firstCaption = caption()
        click("连续获取")
        assertTrue(await { "选择连续获取间隔" in it })
        click("3 秒获取一次")
        assertTrue(await { "连续获取中 · 每 3 秒" in it && "停止获取" in it })
        assertTrue(await { caption() != firstCaption })
        click("停止获取")
        assertTrue(await { "连续获取" in it && "连续获取中 · 每 3 秒" !in it })
    }
}
