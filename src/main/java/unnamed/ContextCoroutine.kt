/*
 * Saves a bundled drawable as a PNG into the shared image collection on the IO dispatcher, raising
 * the busy flag around the work and then showing a toast that says whether it worked. j starts
 * save as a coroutine on the caller's continuation, and save runs insertQrCode, treating any
 * exception as failure.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.graphics.drawable.toBitmap
import com.dream.pan3car.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The follow prompt's save of the official account's QR code into the gallery (CallbackTask kind 7),
 * so that WeChat can scan it from there; [busy] holds while it runs.
 */
class ContextCoroutine(private val context: Context, private val busy: State<Boolean>, completion: Any?, kind: Int) : mx0 {
    /**
     * Returns COROUTINE_SUSPENDED when save suspends, so the caller's continuation is resumed
     * later, or otherwise save's own result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { save() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun save() {
        val state = busy as MutableState<Boolean>
        state.value = true
        val saved = try {
            withContext(Dispatchers.IO) { runCatching { insertQrCode() }.getOrDefault(false) }
        } finally {
            // Clearing the flag in finally lowers it even when the IO step is cancelled or throws.
            state.value = false
        }
        Toast.makeText(context, if (saved) "二维码已保存到相册" else "保存二维码失败，请稍后重试", Toast.LENGTH_SHORT).show()
    }

    private fun insertQrCode(): Boolean {
        val bitmap = context.getDrawable(R.drawable.official_account_qr_promo)!!.toBitmap()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "pan3_official_account.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // True only when a stream opened and compress reported success; a null stream or a failed
        // write gives false.
        return context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
    }
}
