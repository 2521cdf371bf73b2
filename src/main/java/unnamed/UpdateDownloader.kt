package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.coroutineContext

class UpdateDownloader(
    private val context: Context,
    private val update: Long,
    private val downloadUrl: String,
    private val onProgress: (Long, Long?) -> Unit
) {
    suspend fun download(): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        val target = File(dir, "pan3-update-$update.apk")
        val temp = File(dir, "pan3-update-$update.apk.download")
        temp.runCatching { delete() }
        target.runCatching { delete() }
        val builder = Request.Builder().url(downloadUrl).header("Cache-Control", "no-cache").get().build()
        val call = sharedHttpClient.newCall(builder)
        val disposable = coroutineContext[Job]?.invokeOnCompletion { call.cancel() }
        try {
            call.execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("下载失败（HTTP ${resp.code}）")
                val body = resp.body ?: throw IOException("服务器未返回更新包")
                val total = body.contentLength().takeIf { it > 0L }
                withContext(Dispatchers.Main.immediate) { onProgress(0L, total) }
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        input.copyWithProgress(output, total)
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw IOException("无法保存更新包")
            }
            target
        } catch (e: Throwable) {
            temp.runCatching { delete() }
            if (e is CancellationException) throw e
            throw e
        } finally {
            disposable?.dispose()
        }
    }

    private suspend fun InputStream.copyWithProgress(output: FileOutputStream, totalSize: Long?) {
        val buffer = ByteArray(8_192)
        var copied = 0L
        var lastReportedBytes = -1L
        var lastReportAt = 0L
        while (true) {
            coroutineContext.ensureActive()
            val read = read(buffer)
            if (read == -1) break
            output.write(buffer, 0, read)
            copied += read
            val now = System.currentTimeMillis()
            val finished = totalSize?.let { copied == it } == true
            // Report on completion, every 256 KiB, or every 160 ms.
            if (finished || copied - lastReportedBytes >= 256L * 1024L || now - lastReportAt >= 160L) {
                lastReportedBytes = copied
                lastReportAt = now
                withContext(Dispatchers.Main.immediate) { onProgress(copied, totalSize) }
            }
        }
        output.flush()
    }
}
