/*
 * Downloads an update package into the app cache with progress reporting, then hands the file to
 * the installer; it also checks the version API for updates. `BackgroundJobCoroutine` and
 * `VehicleActionCoroutine` adapt suspend bodies to the `j` entry point, starting them on the
 * continuation passed as `p2`. `downloadUpdate` drives `UpdateDownloader` and maps its progress
 * and outcome into the Compose states. `checkForUpdate` raises a checking flag and stores either a
 * pending update or, on manual checks, a dialog.
 */
package unnamed

import unnamed.UpdateFlowHelpers as SharedHelpers
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.coroutineContext

/**
 * ScheduleWorkItem's background jobs, by kind: 1 downloads the update of "立即更新" into the cache
 * and hands it to the installer; 2 saves the maintenance form (dailyMaintenanceText).
 */
class BackgroundJobCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : mx0 {
    /**
     * `p1` is ignored. The result is either the body's value or the suspension marker returned by
     * `startCoroutineUninterceptedOrReturn`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        // The constructor values are cast only here, so a mismatched argument fails with
        // ClassCastException when the job starts. Any kind other than 1 or 2 throws.
        when (kind) {
            1 -> downloadUpdate(
                first as Context, second as String, third as UpdateInfo, fourth as MutableState<Any?>, fifth as MutableState<Any?>,
                sixth as MutableState<Any?>, seventh as MutableState<Any?>, eighth as ManagedActivityResultLauncher<Intent, ActivityResult>,
            )
            2 -> dailyMaintenanceText(
                first as androidx.compose.runtime.snapshots.SnapshotStateMap<MaintenanceItem, MaintenanceStatus?>,
                second as com.dream.pan3car.MaintenanceRepository, third as () -> Unit, fourth as MutableState<Boolean>,
                fifth as MutableState<java.time.LocalDate>, sixth as MutableState<String>, seventh as MutableState<String?>,
                eighth as MutableState<Boolean>,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/**
 * The update check (at start from InitialSyncRunner, by hand from the profile's "检查更新"), and the cancelling of a
 * booked charge or preheat (LaunchAction's kind 1).
 */
class VehicleActionCoroutine private constructor(private val body: suspend () -> Unit) : mx0 {
    /**
     * Captures the arguments in the body lambda; `checkForUpdate` runs only when `j` starts it.
     */
    constructor(
        checkingUpdate: MutableState<Any?>, apiClient: Pan3ApiClient, versionInfo: AppVersionInfo, manualCheck: Boolean,
        pendingUpdate: MutableState<Any?>, alertState: MutableState<Any?>, completion: Continuation<*>?,
    ) : this({ checkForUpdate(checkingUpdate, apiClient, versionInfo, manualCheck, pendingUpdate, alertState) })

    /**
     * The casts sit inside the lambda, so they run when the body starts, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        cancellingCharge: Boolean, control: VehicleControlRepository, showGlobalMessage: (String) -> Unit, status: MutableState<*>,
        dialog: MutableState<*>, blockingMessage: (String) -> Unit, pending: MutableState<Boolean>, completion: Continuation<*>?,
    ) : this({
        cancelScheduledControl(
            status as MutableState<com.dream.pan3car.VehicleInfoDTO?>, control, showGlobalMessage, cancellingCharge,
            dialog as MutableState<Alert?>, blockingMessage, pending,
        )
    })

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** The HTTP client of the update download (VehicleControlKt.disclaimerShapeSmall). */
private val sharedHttpClient: OkHttpClient get() = disclaimerShapeSmall.value as OkHttpClient

/**
 * `update` is used only as the file-name suffix. `onProgress` receives the bytes copied and the
 * total size, or null when the size is unknown.
 */
class UpdateDownloader(
    private val context: Context,
    private val update: Long,
    private val downloadUrl: String,
    private val onProgress: (Long, Long?) -> Unit
) {
    /**
     * Deletes leftovers, streams the response into a `.download` file, then renames it. Example:
     * with `update` 42, bytes go to "pan3-update-42.apk.download", which becomes
     * "pan3-update-42.apk".
     */
    suspend fun download(): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        val target = File(dir, "pan3-update-$update.apk")
        val temp = File(dir, "pan3-update-$update.apk.download")
        // `runCatching` keeps a failed delete of a missing or locked file from aborting the
        // download.
        temp.runCatching { delete() }
        target.runCatching { delete() }
        val builder = Request.Builder().url(downloadUrl).header("Cache-Control", "no-cache").get().build()
        val call = sharedHttpClient.newCall(builder)
        // `execute()` blocks and does not observe coroutine cancellation, so job completion
        // cancels the OkHttp call. This is null when the context has no Job.
        val disposable = coroutineContext[Job]?.invokeOnCompletion { call.cancel() }
        try {
            call.execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("下载失败（HTTP ${resp.code}）")
                val body = resp.body ?: throw IOException("服务器未返回更新包")
                // A length of zero or below (unknown) becomes a null total.
                val total = body.contentLength().takeIf { it > 0L }
                // Progress callbacks run on Main because callers write Compose state from them.
                withContext(Dispatchers.Main.immediate) { onProgress(0L, total) }
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        input.copyWithProgress(output, total)
                    }
                }
            }
            // The rename happens only after both streams are closed, so the target file exists
            // only when complete.
            if (!temp.renameTo(target)) {
                throw IOException("无法保存更新包")
            }
            target
        } catch (e: Throwable) {
            // The partial file is removed on any failure, cancellation included, and the error is
            // rethrown.
            temp.runCatching { delete() }
            if (e is CancellationException) throw e
            throw e
        } finally {
            // Removes the completion handler once the download has ended either way.
            disposable?.dispose()
        }
    }

    /**
     * Copies in 8 KiB chunks, throttling progress reports.
     */
    private suspend fun InputStream.copyWithProgress(output: FileOutputStream, totalSize: Long?) {
        val buffer = ByteArray(8_192)
        var copied = 0L
        var lastReportedBytes = -1L
        var lastReportAt = 0L
        while (true) {
            // Checked before each read so cancellation stops the copy between chunks.
            coroutineContext.ensureActive()
            val read = read(buffer)
            if (read == -1) break
            output.write(buffer, 0, read)
            copied += read
            val now = System.currentTimeMillis()
            // True only when a total is known and reached; with a null total, the last chunk is
            // reported only if a byte or time threshold is met.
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

/**
 * Cancellation clears both download states without setting an error message; any other failure
 * also shows an error.
 */
internal suspend fun downloadUpdate(
  context: Context,
  downloadUrl: String,
  release: UpdateInfo,
  downloadState: MutableState<Any?>,
  pendingDownload: MutableState<Any?>,
  installMessage: MutableState<Any?>,
  errorMessage: MutableState<Any?>,
  installer: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
  try {
    val file =
      withContext(Dispatchers.IO) {
        // `versionCode` names the file. Each progress callback replaces `downloadState` with a
        // Downloading state.
        UpdateDownloader(context, release.versionCode, downloadUrl) { done, total ->
          downloadState.value = UpdateDownloadState(UpdateDownloadStatus.Downloading, done, total)
        }.download()
      }
    // The pending progress is cleared before the finished file is published to `downloadState`.
    pendingDownload.value = null
    // Publishes the installer-opened state before `installDownloadedUpdate` runs.
    downloadState.value = UpdateDownloadState.installerOpened(file)
    // A failure thrown during installation lands in the generic catch, clearing the download state
    // and reporting a download failure.
    installDownloadedUpdate(context, downloadState, installMessage, errorMessage, installer, release, file)
  } catch (error: CancellationException) {
    // Cancellation ends here without rethrowing.
    pendingDownload.value = null
    downloadState.value = null
  } catch (error: Throwable) {
    pendingDownload.value = null
    downloadState.value = null
    // Falls back to a generic hint when the error has no localized message.
    errorMessage.value = Alert.error("下载更新失败", error.localizedMessage ?: "请稍后重试")
  }
}

/** 调用版本接口并记录可用更新；失败只在手动检查时展示。 */
internal suspend fun checkForUpdate(
    checkingUpdate: MutableState<Any?>,
    apiClient: Pan3ApiClient,
    currentVersion: AppVersionInfo,
    manualCheck: Boolean,
    pendingUpdate: MutableState<Any?>,
    exitDialog: MutableState<Any?>,
) {
    // Set before the call so the UI can show checking while it runs.
    checkingUpdate.value = true
    try {
        // `runCatching` also catches CancellationException, which `onFailure` rethrows below.
        val result = runCatching {
            apiClient.checkLatestVersion(platform = "android")
        }
        result.onSuccess { latestVersion ->
            SharedHelpers.toUpdateInfo(latestVersion, currentVersion)?.let { pendingUpdate.value = it }
                ?: run {
                    // When toUpdateInfo gives null, only a manual check shows a dialog, and an
                    // unparsable build number counts as 0.
                    if (manualCheck) {
                        // Shown only when there is no newer update and the user asked.
                        exitDialog.value = SharedHelpers.buildUpdateDialogState(
                            latestVersion, currentVersion.buildNumber.toLongOrNull() ?: 0L,
                        )
                    }
                }
        }
        result.onFailure { error ->
            if (error is CancellationException) throw error
            // Automatic checks fail silently.
            if (manualCheck) {
                exitDialog.value = Alert.error("检查更新失败", error.localizedMessage ?: "请稍后重试")
            }
        }
    } finally {
        // Clears the flag on every path, including when the call throws.
        checkingUpdate.value = false
    }
}
