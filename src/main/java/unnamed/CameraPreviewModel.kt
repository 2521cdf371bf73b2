/*
 * Holds the camera preview state and runs a guarded remote capture: it asks the API for a capture,
 * fetches that capture's image bytes, decodes them and publishes the bitmap into `uiState`. A
 * session is identified by `pendingCaptureId` together with the `ready` flag. `isCurrent` checks
 * that pair after every suspension, so a capture finishing after `stopCamera` drops its result.
 * The `loading` flag keeps two captures from overlapping.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import com.dream.pan3car.Pan3ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CameraPreviewModel(private val apiClient: Pan3ApiClient) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(CameraUiState("1", false, null, 0L, null, false, null))
    val stateFlow: CameraStateFlow<CameraUiState> = CameraStateFlow(uiState)
    @JvmField var pendingCaptureId: Long? = null
    @JvmField var captureJob: Job? = null
    @JvmField var lastCaptureTime: Long = 0L

    /**
     * An id that does not match the current session is ignored, so a late stop cannot end a newer
     * session. Clearing `ready` makes `isCurrent` false for any non-null id, so in-flight captures
     * discard their results.
     */
    fun stopCamera(id: Long) {
        if (pendingCaptureId == id) {
            captureJob = null
            pendingCaptureId = null
            uiState.update { it.copy(loading = false, ready = false, error = null) }
        }
    }

    // Whether the given session still matches the current state.
    fun isCurrent(id: Long?): Boolean = when (id) {
        // A null id matches only while no session is ready.
        null -> !uiState.value.ready
        else -> pendingCaptureId == id && uiState.value.ready
    }

    /**
     * Returns true only when a frame was published. It returns false when the session is stale, a
     * capture is already loading, or the capture failed. Example: with id 5, `pendingCaptureId` 5,
     * `ready` true and `loading` false, the capture proceeds.
     */
    suspend fun captureFrame(cameraId: String, id: Long?, onError: (Throwable) -> Unit): Boolean {
        if (!isCurrent(id) || uiState.value.loading) return false
        uiState.update { it.copy(loading = true) }
        return try {
            val capture = apiClient.captureRemoteCamera(cameraId)
            // Each network call can suspend while `stopCamera` runs, so cancellation and the
            // session are checked again after each one.
            coroutineContext.ensureActive()
            if (!isCurrent(id)) return false
            val bytes = apiClient.getRemoteCameraImage(capture.capturedAtMs)
            coroutineContext.ensureActive()
            if (!isCurrent(id)) return false
            val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: error("服务器图片无法解析")
            // Checked once more after decoding, right before the frame is written.
            if (!isCurrent(id)) return false
            uiState.update {
                it.copy(
                    loading = false,
                    frame = decodedBitmap,
                    capturedAtMs = capture.capturedAtMs,
                    cameraId = capture.cameraId
                )
            }
            true
        } catch (e: CancellationException) {
            // `loading` is reset only for the current session; a stale one was already reset by
            // `stopCamera`. Rethrowing keeps cancellation propagating.
            if (isCurrent(id)) uiState.update { it.copy(loading = false) }
            throw e
        } catch (t: Throwable) {
            // Errors from stale sessions are swallowed without calling `onError`.
            if (isCurrent(id)) {
                uiState.update { it.copy(loading = false) }
                onError(t)
            }
            false
        }
    }
}

/** captureFrame as the polling loop's state machine (PollingLoopTask) calls it, its continuation last. */
fun CameraPreviewModel.captureFrame(cameraId: String, id: Long?, onError: (Throwable) -> Unit, continuation: Continuation<Any?>): Any? =
    suspend { captureFrame(cameraId, id, onError) }.startCoroutineUninterceptedOrReturn(continuation)
