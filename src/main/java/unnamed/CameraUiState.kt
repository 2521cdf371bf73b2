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
)

/** The read-only view of the model's state. */
class CameraStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
