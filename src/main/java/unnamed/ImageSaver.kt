package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Writes a picture into the system gallery (MediaStore, Pictures/Pan3) as a JPEG; the block SaveBitmapToGalleryTask runs on the IO dispatcher. */
class ImageSaver(private val context: Context, private val bitmap: Bitmap, completion: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "pan3_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Pan3")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: error("无法写入系统相册")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: error("无法写入系统相册")
        return uri
    }
}

/**
 * Hands a picture to the system share sheet under the title, from the app's cache (as name.png, written by SuspendTask2's
 * case 6) through its FileProvider.
 */
object ImageShareUtils {
    @JvmStatic
    @JvmOverloads
    fun shareBitmap(context: Context, bitmap: Bitmap, title: String = "分享图片", name: String = "pan3_${System.currentTimeMillis()}") {
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "$name.png")
        val bitmapRef = Ref.ObjectRef<Bitmap>().apply { element = bitmap }
        SuspendTask2(file, bitmapRef, null, 6).invokeSuspend(Unit)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
