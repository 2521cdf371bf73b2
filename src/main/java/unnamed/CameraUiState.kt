package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.flow.StateFlow

/**
 * The remote camera's screen state. loading: a capture is in flight; ready: the polling loop runs,
 * fetching one frame per interval.
 */
data class CameraUiState(
    @JvmField val cameraId: String,
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
    @JvmField val capturedAtMs: Long,
    @JvmField val frame: Bitmap?,
    @JvmField val ready: Boolean,
    @JvmField val interval: FetchInterval?,
) {
    companion object {
        /** copy as the Java callers call it: the state first, then every field; bit i of defaults keeps field i. */
        @JvmStatic
        fun copy(
            s: CameraUiState, cameraId: String?, loading: Boolean, error: String?, capturedAtMs: Long, frame: Bitmap?,
            ready: Boolean, interval: FetchInterval?, defaults: Int,
        ) = CameraUiState(
            if (defaults and 1 != 0) s.cameraId else cameraId!!, if (defaults and 2 != 0) s.loading else loading,
            if (defaults and 4 != 0) s.error else error, if (defaults and 8 != 0) s.capturedAtMs else capturedAtMs,
            if (defaults and 16 != 0) s.frame else frame, if (defaults and 32 != 0) s.ready else ready,
            if (defaults and 64 != 0) s.interval else interval,
        )

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            s: CameraUiState, cameraId: String?, loading: Boolean, error: String?, capturedAtMs: Long, frame: Bitmap?,
            ready: Boolean, interval: FetchInterval?, defaults: Int,
        ) = copy(s, cameraId, loading, error, capturedAtMs, frame, ready, interval, defaults)
    }
}

/** The read-only view of the model's state. */
class CameraStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
