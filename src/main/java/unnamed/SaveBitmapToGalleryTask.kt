package unnamed

import android.content.Context
import android.graphics.Bitmap

public suspend fun Context.ShareBitmapTask(
    bitmap: Bitmap,
    callback: (Alert) -> Unit
): Unit {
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
    
    if (result.isSuccess) {
        callback(Alert("图片已保存", "已保存到系统相册", null, 0, null, 60))
    }
    
    // Success and failure are exclusive, so exactly one alert is delivered; a missing message
    // falls back to a retry prompt.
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
