/*
 * Saves a bitmap to the gallery or shares it, and reports the outcome through an Alert callback.
 * The class is a coroutine body that runs one of the two functions on the caller's continuation.
 * Each failure becomes an Alert carrying the exception message, or a fixed fallback text when that
 * message is null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

public suspend fun Context.ShareBitmapTask(
    bitmap: Bitmap,
    callback: (Alert) -> Unit
): Unit {
    // Sharing reports only failures, so a successful share produces no callback.
    runCatching { ImageShareUtils.shareBitmap(this@ShareBitmapTask, bitmap) }
        .exceptionOrNull()?.let { e -> callback(
            Alert(
                "分享图片失败",
                e.message ?: "请稍后重试",
                null,
                0,
                null,
                60
            )
        ) }
}

public suspend fun Context.SaveBitmapToGalleryTask(
    bitmap: Bitmap,
    callback: (Alert) -> Unit
): Unit {
    val result = runCatching { 
        f11.N(gb0.c, ImageSaver(this@SaveBitmapToGalleryTask, bitmap, null, 0)) 
    }
    
    // A Result is either a success or a failure, so each save produces exactly one Alert.
    if (result.isSuccess) {
        callback(Alert("图片已保存", "已保存到系统相册", null, 0, null, 60))
    }
    
    result.exceptionOrNull()?.let { e -> callback(
        Alert(
            "保存图片失败",
            e.message ?: "请稍后重试",
            null,
            0,
            null,
            60
        )
    ) }
}

/** The image action sheet's two tasks as BitmapSaveTask launches them: mode 0 saves the frame to the gallery, 1 shares it. */
class SaveBitmapToGalleryTask(
    private val context: Context, private val bitmap: Bitmap, private val callback: (Alert) -> Unit, completion: Any?, private val mode: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        // Any non-zero mode, not only 1, takes the share path.
        if (mode == 0) context.SaveBitmapToGalleryTask(bitmap, callback) else context.ShareBitmapTask(bitmap, callback)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
